/*
 * A Dagger factory for ContactTagDataSource: get asks the provider for Retrofit and creates a new
 * instance on every call, and create is a static shortcut for the constructor.
 */
package com.jallelio.myzap.data.repository.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactTagDataSource_Factory implements Factory<ContactTagDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ContactTagDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactTagDataSource get() {
    return new ContactTagDataSource(retrofitProvider.get());
  }

  public static Factory<ContactTagDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new ContactTagDataSource_Factory(retrofitProvider);
  }
}
