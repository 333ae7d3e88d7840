/*
 * Exposes a JSessionAuthInterceptor as a plain OkHttp Interceptor by passing the instance from its
 * provider to the module's provideJSessionAuthenticationInterceptorImpl.
 */
package com.jallelio.myzap.prod.di.modules;

import com.syvifen.dragon.http.interceptor.JSessionAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideJSessionAuthenticationInterceptorImplFactory implements Factory<Interceptor> {
  private final NetModule module;

  private final Provider<JSessionAuthInterceptor> implProvider;

  public NetModule_ProvideJSessionAuthenticationInterceptorImplFactory(NetModule module,
      Provider<JSessionAuthInterceptor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Interceptor get() {
    // This class keeps nothing between calls, so whether the Interceptor returned here shares one
    // instance with the object the cookie-jar factory receives depends on the implProvider it was
    // given.
    return Preconditions.checkNotNull(module.provideJSessionAuthenticationInterceptorImpl(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetModule module,
      Provider<JSessionAuthInterceptor> implProvider) {
    return new NetModule_ProvideJSessionAuthenticationInterceptorImplFactory(module, implProvider);
  }
}
