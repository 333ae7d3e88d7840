/*
 * Derives an OkHttp CookieJar, through the module's provideJSessionCookieJar, from the same
 * JSessionAuthInterceptor type that the neighbouring factory exposes as an Interceptor.
 */
package com.jallelio.myzap.prod.di.modules;

import com.syvifen.dragon.http.interceptor.JSessionAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class NetModule_ProvideJSessionCookieJarFactory implements Factory<CookieJar> {
  private final NetModule module;

  private final Provider<JSessionAuthInterceptor> implProvider;

  public NetModule_ProvideJSessionCookieJarFactory(NetModule module,
      Provider<JSessionAuthInterceptor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CookieJar get() {
    // Each get() fetches the interceptor again and calls the module; a null jar throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideJSessionCookieJar(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CookieJar> create(NetModule module,
      Provider<JSessionAuthInterceptor> implProvider) {
    return new NetModule_ProvideJSessionCookieJarFactory(module, implProvider);
  }
}
