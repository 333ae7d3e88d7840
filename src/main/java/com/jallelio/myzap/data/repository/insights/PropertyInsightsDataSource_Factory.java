/*
 * Dagger factory that builds a new PropertyInsightsDataSource on each get. It reads the Retrofit
 * instance from its provider at that moment, not when the factory is constructed.
 */
package com.jallelio.myzap.data.repository.insights;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PropertyInsightsDataSource_Factory implements Factory<PropertyInsightsDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public PropertyInsightsDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyInsightsDataSource get() {
    // Each call constructs a fresh data source, and with it a fresh service proxy.
    return new PropertyInsightsDataSource(retrofitProvider.get());
  }

  public static Factory<PropertyInsightsDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new PropertyInsightsDataSource_Factory(retrofitProvider);
  }
}
