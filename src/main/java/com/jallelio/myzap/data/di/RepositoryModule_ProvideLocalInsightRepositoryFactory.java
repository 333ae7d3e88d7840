/*
 * Turns the LocalInsightRepository class from data.features.localinsights into the
 * LocalInsightRepository type imported from domain.features.newlocalinsights. get() resolves the
 * former from its Provider, passes it to RepositoryModule.provideLocalInsightRepository and
 * returns the module's result. The two types share a simple name, so the input type is written
 * with its full package name throughout.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocalInsightRepositoryFactory
    implements Factory<LocalInsightRepository> {
  private final RepositoryModule module;

  /**
   * Fully qualified because the imported LocalInsightRepository is the other, returned type.
   */
  private final Provider<com.jallelio.myzap.data.features.localinsights.LocalInsightRepository> repositoryProvider;

  public RepositoryModule_ProvideLocalInsightRepositoryFactory(
      RepositoryModule module,
      Provider<com.jallelio.myzap.data.features.localinsights.LocalInsightRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocalInsightRepository get() {
    // The resolved instance goes through the module. A null result makes checkNotNull throw
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLocalInsightRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalInsightRepository> create(
      RepositoryModule module,
      Provider<com.jallelio.myzap.data.features.localinsights.LocalInsightRepository> repositoryProvider) {
    return new RepositoryModule_ProvideLocalInsightRepositoryFactory(module, repositoryProvider);
  }
}
