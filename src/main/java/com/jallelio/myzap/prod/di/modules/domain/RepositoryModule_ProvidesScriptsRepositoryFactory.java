/*
 * Supplies a ScriptsRepository by passing a Retrofit instance from its provider to the repository
 * module.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.scripts.ScriptsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesScriptsRepositoryFactory implements Factory<ScriptsRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidesScriptsRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScriptsRepository get() {
    // The module result is returned as is when non-null; null makes checkNotNull throw a
    // NullPointerException. No instance is kept between calls.
    return Preconditions.checkNotNull(
        module.providesScriptsRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the factory as its interface type.
   */
  public static Factory<ScriptsRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesScriptsRepositoryFactory(module, retrofitProvider);
  }
}
