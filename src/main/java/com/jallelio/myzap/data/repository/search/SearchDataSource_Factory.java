/*
 * Dagger factory that builds a new SearchDataSource on every get call, taking Retrofit from its
 * provider at that moment.
 */
package com.jallelio.myzap.data.repository.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchDataSource_Factory implements Factory<SearchDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchDataSource get() {
    // Each call creates a fresh data source and a fresh generated service, since nothing is cached
    // here.
    return new SearchDataSource(retrofitProvider.get());
  }

  public static Factory<SearchDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new SearchDataSource_Factory(retrofitProvider);
  }
}
