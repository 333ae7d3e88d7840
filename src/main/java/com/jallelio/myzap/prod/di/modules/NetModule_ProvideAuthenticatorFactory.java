/*
 * Builds a JwtAuthenticator by taking a Cache and a Service from their providers and passing both
 * to the module's provideAuthenticator. Nothing is cached here, so every get() resolves both
 * dependencies and calls the module again.
 */
package com.jallelio.myzap.prod.di.modules;

import com.syvifen.dragon.core.Cache;
import com.syvifen.dragon.http.interceptor.JwtAuthenticator;
import com.syvifen.dragon.http.interceptor.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideAuthenticatorFactory implements Factory<JwtAuthenticator> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Service> serviceProvider;

  public NetModule_ProvideAuthenticatorFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<Service> serviceProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public JwtAuthenticator get() {
    // Java evaluates the arguments left to right, so the cache is fetched before the service; if
    // either provider throws, the module method never runs.
    return Preconditions.checkNotNull(module.provideAuthenticator(cacheProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JwtAuthenticator> create(NetModule module, Provider<Cache> cacheProvider,
      Provider<Service> serviceProvider) {
    return new NetModule_ProvideAuthenticatorFactory(module, cacheProvider, serviceProvider);
  }
}
