/*
 * Supplies a LocalInsightRepository that the repository module builds from a Retrofit instance,
 * fetched from its provider on each get call.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.localinsights.LocalInsightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesLocalInsightRepositoryFactory implements Factory<LocalInsightRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidesLocalInsightRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocalInsightRepository get() {
    // The Retrofit instance is requested only when get runs, not at construction, so building this
    // factory does not need a ready Retrofit. A null module result ends in a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesLocalInsightRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalInsightRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesLocalInsightRepositoryFactory(module, retrofitProvider);
  }
}
