/*
 * Builds the authenticator Service from a Cache and a SessionServicesHolder, each taken from its
 * provider on every get() call and passed to the module's provideAuthenticatorService. This Cache
 * is the one from the app's utils package, not the library's core Cache that the other
 * authenticator factories take. The two kinds of Cache provider are therefore not interchangeable.
 */
package com.jallelio.myzap.prod.di.modules;

import com.syvifen.dragon.http.interceptor.Service;
import com.jallelio.myzap.prod.service.SessionServicesHolder;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideAuthenticatorServiceFactory implements Factory<Service> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<SessionServicesHolder> sessionServicesHolderProvider;

  public NetModule_ProvideAuthenticatorServiceFactory(NetModule module,
      Provider<Cache> cacheProvider,
      Provider<SessionServicesHolder> sessionServicesHolderProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sessionServicesHolderProvider = sessionServicesHolderProvider;
  }

  @Override
  public Service get() {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // returning it.
    return Preconditions.checkNotNull(module.provideAuthenticatorService(cacheProvider.get(), sessionServicesHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Service> create(NetModule module, Provider<Cache> cacheProvider,
      Provider<SessionServicesHolder> sessionServicesHolderProvider) {
    return new NetModule_ProvideAuthenticatorServiceFactory(module, cacheProvider, sessionServicesHolderProvider);
  }
}
