/*
 * Dagger factory that builds a new LocalInsightDataSource on each get, handing it whatever
 * Retrofit the provider returns at that moment. The static create method wraps a provider into
 * such a factory.
 */
package com.jallelio.myzap.data.repository.localinsights;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocalInsightDataSource_Factory implements Factory<LocalInsightDataSource> {
  private final Provider<Retrofit> mRetrofitProvider;

  public LocalInsightDataSource_Factory(Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public LocalInsightDataSource get() {
    return new LocalInsightDataSource(mRetrofitProvider.get());
  }

  public static Factory<LocalInsightDataSource> create(Provider<Retrofit> mRetrofitProvider) {
    return new LocalInsightDataSource_Factory(mRetrofitProvider);
  }
}
