/*
 * Creates TaskDetailDataSource for dependency injection, building a new instance from the Retrofit
 * provider on every get() call; create() wraps a provider in a new factory.
 */
package com.jallelio.myzap.data.repository.taskdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TaskDetailDataSource_Factory implements Factory<TaskDetailDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public TaskDetailDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskDetailDataSource get() {
    return new TaskDetailDataSource(retrofitProvider.get());
  }

  public static Factory<TaskDetailDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new TaskDetailDataSource_Factory(retrofitProvider);
  }
}
