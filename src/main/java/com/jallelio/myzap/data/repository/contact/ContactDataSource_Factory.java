/*
 * Supplies ContactDataSource for dependency injection, creating a new instance from the Retrofit
 * provider's current value on every get().
 */
package com.jallelio.myzap.data.repository.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactDataSource_Factory implements Factory<ContactDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ContactDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactDataSource get() {
    return new ContactDataSource(retrofitProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<ContactDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new ContactDataSource_Factory(retrofitProvider);
  }
}
