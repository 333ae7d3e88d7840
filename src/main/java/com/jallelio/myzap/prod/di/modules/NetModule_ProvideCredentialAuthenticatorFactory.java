/*
 * Builds a CredentialAuthenticator from a core Cache and a Service, fetched from their providers
 * and passed to the module's provideCredentialAuthenticator. It takes the same two inputs as the
 * JwtAuthenticator factory but yields a different type. Both HTTP client factories in this package
 * take a CredentialAuthenticator provider.
 */
package com.jallelio.myzap.prod.di.modules;

import com.syvifen.dragon.core.Cache;
import com.syvifen.dragon.http.interceptor.CredentialAuthenticator;
import com.syvifen.dragon.http.interceptor.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideCredentialAuthenticatorFactory implements Factory<CredentialAuthenticator> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Service> serviceProvider;

  public NetModule_ProvideCredentialAuthenticatorFactory(NetModule module,
      Provider<Cache> cacheProvider, Provider<Service> serviceProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CredentialAuthenticator get() {
    // The cache is resolved before the service, and each get() repeats both lookups and the module
    // call.
    return Preconditions.checkNotNull(module.provideCredentialAuthenticator(cacheProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CredentialAuthenticator> create(NetModule module,
      Provider<Cache> cacheProvider, Provider<Service> serviceProvider) {
    return new NetModule_ProvideCredentialAuthenticatorFactory(module, cacheProvider, serviceProvider);
  }
}
