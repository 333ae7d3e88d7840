/*
 * Dagger factory that builds a new DashboardDataSource on every get call. It takes the Retrofit
 * instance from the provider at that moment, not when the factory is constructed.
 */
package com.jallelio.myzap.data.repository.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DashboardDataSource_Factory implements Factory<DashboardDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public DashboardDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardDataSource get() {
    return new DashboardDataSource(retrofitProvider.get());
  }

  public static Factory<DashboardDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new DashboardDataSource_Factory(retrofitProvider);
  }
}
