/*
 * Supplies an OkHttp Interceptor by passing the library's core Cache, fetched from its provider,
 * to the module's provideBearerAuthenticationInterceptor, with a fresh call on each get().
 */
package com.jallelio.myzap.prod.di.modules;

import com.syvifen.dragon.core.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * The result type is plain Interceptor, which other factories in this package also produce, so
 * which interceptor a consumer receives depends on which factory is handed to it.
 */
public final class NetModule_ProvideBearerAuthenticationInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  public NetModule_ProvideBearerAuthenticationInterceptorFactory(NetModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(module.provideBearerAuthenticationInterceptor(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetModule module, Provider<Cache> cacheProvider) {
    return new NetModule_ProvideBearerAuthenticationInterceptorFactory(module, cacheProvider);
  }
}
