/*
 * Supplies the ProtipRepository imported from domain.features.protips on every get(). It resolves
 * the same-named class from data.features.protips and passes it to
 * RepositoryModule.provideProtipRepository. Because both types are called ProtipRepository, the
 * input side is written with its full package name.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.domain.features.protips.ProtipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProtipRepositoryFactory
    implements Factory<ProtipRepository> {
  private final RepositoryModule module;

  /**
   * Provider of the data.features.protips class, read once per get().
   */
  private final Provider<com.jallelio.myzap.data.features.protips.ProtipRepository> repositoryProvider;

  public RepositoryModule_ProvideProtipRepositoryFactory(
      RepositoryModule module,
      Provider<com.jallelio.myzap.data.features.protips.ProtipRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProtipRepository get() {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProtipRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtipRepository> create(
      RepositoryModule module,
      Provider<com.jallelio.myzap.data.features.protips.ProtipRepository> repositoryProvider) {
    return new RepositoryModule_ProvideProtipRepositoryFactory(module, repositoryProvider);
  }
}
