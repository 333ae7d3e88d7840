/*
 * Supplies NotificationDataSource instances to Dagger from a Retrofit provider.
 */
package com.jallelio.myzap.data.repository.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationDataSource_Factory implements Factory<NotificationDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationDataSource get() {
    // This factory caches nothing and returns a fresh data source on each get(). Sharing one
    // instance depends on the component applying the class's Singleton scope.
    return new NotificationDataSource(retrofitProvider.get());
  }

  public static Factory<NotificationDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new NotificationDataSource_Factory(retrofitProvider);
  }
}
