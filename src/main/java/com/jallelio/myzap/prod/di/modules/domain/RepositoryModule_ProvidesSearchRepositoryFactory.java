/*
 * Supplies a SearchRepository that the repository module makes from a Retrofit instance obtained
 * from its provider on each request.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.search.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesSearchRepositoryFactory implements Factory<SearchRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidesSearchRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchRepository get() {
    // Each get repeats both the Retrofit lookup and the module call. A null from the module throws
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesSearchRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor and returns the factory typed as a Factory.
   */
  public static Factory<SearchRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesSearchRepositoryFactory(module, retrofitProvider);
  }
}
