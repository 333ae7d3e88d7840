/*
 * Dagger factory that creates a new ListingsDataSource on every get, reading the Retrofit instance
 * from its provider each time. The static create method wraps a provider into such a factory.
 */
package com.jallelio.myzap.data.repository.listings;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ListingsDataSource_Factory implements Factory<ListingsDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ListingsDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ListingsDataSource get() {
    return new ListingsDataSource(retrofitProvider.get());
  }

  public static Factory<ListingsDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new ListingsDataSource_Factory(retrofitProvider);
  }
}
