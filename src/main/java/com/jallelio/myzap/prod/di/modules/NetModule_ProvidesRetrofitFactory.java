/*
 * Supplies a Retrofit instance by resolving another Retrofit provider and passing it through
 * NetModule's providesRetrofit, which decides what is actually returned.
 */
package com.jallelio.myzap.prod.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidesRetrofitFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    // The module result is checked for null on every call, so a null Retrofit fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesRetrofit(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidesRetrofitFactory(module, retrofitProvider);
  }
}
