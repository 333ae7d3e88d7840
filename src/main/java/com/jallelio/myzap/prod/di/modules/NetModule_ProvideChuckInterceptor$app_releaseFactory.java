/*
 * Supplies an OkHttp Interceptor built by the module's provideChuckInterceptor$app_release from an
 * Android Context taken from its provider.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideChuckInterceptor$app_releaseFactory implements Factory<Interceptor> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideChuckInterceptor$app_releaseFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is fetched on every call, so the module method runs once per get(). A null
    // interceptor throws a NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(module.provideChuckInterceptor$app_release(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetModule module, Provider<Context> contextProvider) {
    return new NetModule_ProvideChuckInterceptor$app_releaseFactory(module, contextProvider);
  }
}
