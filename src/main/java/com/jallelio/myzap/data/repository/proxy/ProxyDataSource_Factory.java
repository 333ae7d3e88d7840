/*
 * Dagger factory that builds a new ProxyDataSource on every get call, taking the Retrofit instance
 * from its provider at that moment.
 */
package com.jallelio.myzap.data.repository.proxy;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProxyDataSource_Factory implements Factory<ProxyDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ProxyDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProxyDataSource get() {
    return new ProxyDataSource(retrofitProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no Retrofit is resolved until get runs.
   */
  public static Factory<ProxyDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new ProxyDataSource_Factory(retrofitProvider);
  }
}
