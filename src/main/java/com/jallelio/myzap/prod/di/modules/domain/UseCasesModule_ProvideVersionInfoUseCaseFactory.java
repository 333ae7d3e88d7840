/*
 * Supplies VersionInfoUseCase by passing the version-info repository from its Provider to
 * UseCasesModule.provideVersionInfoUseCase whenever get runs.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.features.versioncheck.VersionInfoRepository;
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideVersionInfoUseCaseFactory implements Factory<VersionInfoUseCase> {
  private final UseCasesModule module;

  private final Provider<VersionInfoRepository> repositoryProvider;

  public UseCasesModule_ProvideVersionInfoUseCaseFactory(
      UseCasesModule module, Provider<VersionInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VersionInfoUseCase get() {
    // No instance is kept here, so every call fetches the repository and calls the module again. A
    // null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideVersionInfoUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the arguments; nothing is built until get.
   */
  public static Factory<VersionInfoUseCase> create(
      UseCasesModule module, Provider<VersionInfoRepository> repositoryProvider) {
    return new UseCasesModule_ProvideVersionInfoUseCaseFactory(module, repositoryProvider);
  }
}
