/*
 * Supplies an NpsSurveyRepository by passing a Retrofit instance from its provider to the
 * repository module's provides method.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.nps.NpsSurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesNpsSurveyRepositoryFactory implements Factory<NpsSurveyRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidesNpsSurveyRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NpsSurveyRepository get() {
    // Nothing is cached here: two get calls give two module calls, each after its own Retrofit
    // lookup. Each call either returns non-null or throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesNpsSurveyRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor and returns the new factory typed as a Factory.
   */
  public static Factory<NpsSurveyRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesNpsSurveyRepositoryFactory(module, retrofitProvider);
  }
}
