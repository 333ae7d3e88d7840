/*
 * Dagger factory that builds a new ScriptsDataSource on every get call, taking Retrofit from its
 * provider at that moment.
 */
package com.jallelio.myzap.data.repository.scripts;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScriptsDataSource_Factory implements Factory<ScriptsDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ScriptsDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScriptsDataSource get() {
    // No instance is cached here; the singleton scope is kept only if a component wraps this
    // factory.
    return new ScriptsDataSource(retrofitProvider.get());
  }

  public static Factory<ScriptsDataSource> create(Provider<Retrofit> retrofitProvider) {
    return new ScriptsDataSource_Factory(retrofitProvider);
  }
}
