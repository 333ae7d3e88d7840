/*
 * Supplies FilterUseCases by handing a FilterRepository, fetched from its provider on each get, to
 * the use-case module.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.features.filter.FilterRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideFilterUseCaseFactory implements Factory<FilterUseCases> {
  private final UseCasesModule module;

  private final Provider<FilterRepository> filterRepositoryProvider;

  /**
   * Stores its arguments only; the FilterRepository is not requested until get runs.
   */
  public UseCasesModule_ProvideFilterUseCaseFactory(UseCasesModule module,
      Provider<FilterRepository> filterRepositoryProvider) {
    this.module = module;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public FilterUseCases get() {
    // Nothing is cached between calls. A null module result throws a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.provideFilterUseCase(filterRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<FilterUseCases> create(UseCasesModule module,
      Provider<FilterRepository> filterRepositoryProvider) {
    return new UseCasesModule_ProvideFilterUseCaseFactory(module, filterRepositoryProvider);
  }
}
