/*
 * Supplies an ImageRepository on request. It fetches an ImageService and a Gson from their
 * providers and passes both to the module's providesImageRepository method. Nothing is cached, so
 * every get repeats the lookups and the module call.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.google.gson.Gson;
import com.syvifen.android.zap.domain.image.ImageRepository;
import com.syvifen.android.zap.domain.image.ImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesImageRepositoryFactory implements Factory<ImageRepository> {
  private final RepositoryModule module;

  private final Provider<ImageService> imageServiceProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvidesImageRepositoryFactory(RepositoryModule module,
      Provider<ImageService> imageServiceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.imageServiceProvider = imageServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ImageRepository get() {
    // Java evaluates arguments left to right, so the ImageService provider is asked before the
    // Gson provider. A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesImageRepository(imageServiceProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageRepository> create(RepositoryModule module,
      Provider<ImageService> imageServiceProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvidesImageRepositoryFactory(module, imageServiceProvider, gsonProvider);
  }
}
