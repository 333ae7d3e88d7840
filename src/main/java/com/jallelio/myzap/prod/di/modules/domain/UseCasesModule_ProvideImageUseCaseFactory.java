/*
 * Supplies ImageUseCases by passing an ImageRepository from its provider to the use-case module's
 * provideImageUseCase method.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.syvifen.android.zap.domain.image.ImageRepository;
import com.syvifen.android.zap.domain.image.ImageUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideImageUseCaseFactory implements Factory<ImageUseCases> {
  private final UseCasesModule module;

  /**
   * Asked for a repository on every get call; this class keeps no repository of its own.
   */
  private final Provider<ImageRepository> imageRepositoryProvider;

  public UseCasesModule_ProvideImageUseCaseFactory(UseCasesModule module,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.module = module;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public ImageUseCases get() {
    // A null from the module throws a NullPointerException with the message below, so callers get
    // either a non-null value or an exception.
    return Preconditions.checkNotNull(
        module.provideImageUseCase(imageRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageUseCases> create(UseCasesModule module,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new UseCasesModule_ProvideImageUseCaseFactory(module, imageRepositoryProvider);
  }
}
