/*
 * Dagger factory that builds a new ReminderDataSource on every get call. It takes the Retrofit
 * instance from the provider at that moment, not when the factory is constructed.
 */
package com.jallelio.myzap.data.repository.contact.reminder;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReminderDataSource_Factory implements Factory<ReminderDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ReminderDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReminderDataSource get() {
    return new ReminderDataSource(retrofitProvider.get());
  }

  public static Factory<ReminderDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new ReminderDataSource_Factory(retrofitProvider);
  }
}
