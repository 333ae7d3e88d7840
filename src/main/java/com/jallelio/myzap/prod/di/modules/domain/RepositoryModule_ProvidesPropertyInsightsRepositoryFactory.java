/*
 * Supplies a PropertyInsightsRepository: each get fetches a Retrofit instance from its provider,
 * hands it to the repository module and returns the non-null result.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.insights.PropertyInsightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesPropertyInsightsRepositoryFactory implements Factory<PropertyInsightsRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidesPropertyInsightsRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyInsightsRepository get() {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, so callers never receive null from this factory.
    return Preconditions.checkNotNull(
        module.providesPropertyInsightsRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor; the result is returned as a Factory of
   * PropertyInsightsRepository.
   */
  public static Factory<PropertyInsightsRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesPropertyInsightsRepositoryFactory(module, retrofitProvider);
  }
}
