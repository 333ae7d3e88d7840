/*
 * Supplies MeetingDataSource instances to Dagger by taking a Retrofit from the given provider and
 * passing it to the constructor.
 */
package com.jallelio.myzap.data.repository.meeting;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeetingDataSource_Factory implements Factory<MeetingDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public MeetingDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetingDataSource get() {
    // No instance is cached, so each get() builds a new data source and with it a new service
    // proxy.
    return new MeetingDataSource(retrofitProvider.get());
  }

  public static Factory<MeetingDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new MeetingDataSource_Factory(retrofitProvider);
  }
}
