/*
 * Supplies ProtipUseCases to the dependency graph. It hands a protip repository and a
 * ProtipUiModel-to-Protip mapper, each fetched from its Provider, to
 * UseCasesModule.provideProtipUseCases. The constructor and create only store the module and
 * providers, and all the work happens in get.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.common.Mapper;
import com.jallelio.myzap.domain.features.protips.Protip;
import com.jallelio.myzap.domain.features.protips.ProtipRepository;
import com.jallelio.myzap.domain.features.protips.ProtipUiModel;
import com.jallelio.myzap.domain.features.protips.ProtipUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideProtipUseCasesFactory implements Factory<ProtipUseCases> {
  private final UseCasesModule module;

  private final Provider<ProtipRepository> repositoryProvider;

  private final Provider<Mapper<ProtipUiModel, Protip>> mapperProvider;

  public UseCasesModule_ProvideProtipUseCasesFactory(
      UseCasesModule module,
      Provider<ProtipRepository> repositoryProvider,
      Provider<Mapper<ProtipUiModel, Protip>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProtipUseCases get() {
    // Each call asks both providers again and calls the module method anew, fetching the
    // repository before the mapper. A null result becomes a NullPointerException carrying this
    // message instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideProtipUseCases(repositoryProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtipUseCases> create(
      UseCasesModule module,
      Provider<ProtipRepository> repositoryProvider,
      Provider<Mapper<ProtipUiModel, Protip>> mapperProvider) {
    return new UseCasesModule_ProvideProtipUseCasesFactory(
        module, repositoryProvider, mapperProvider);
  }
}
