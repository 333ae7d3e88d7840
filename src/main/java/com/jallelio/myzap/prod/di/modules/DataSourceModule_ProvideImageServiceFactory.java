/*
 * Builds the ImageService for Dagger on every get call by passing a Retrofit from retrofitProvider
 * to DataSourceModule.provideImageService. Nothing is cached here.
 */
package com.jallelio.myzap.prod.di.modules;

import com.syvifen.android.zap.domain.image.ImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourceModule_ProvideImageServiceFactory implements Factory<ImageService> {
  private final DataSourceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataSourceModule_ProvideImageServiceFactory(DataSourceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageService get() {
    // A null from the module becomes a NullPointerException carrying this message rather than an
    // injected null.
    return Preconditions.checkNotNull(
        module.provideImageService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageService> create(DataSourceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataSourceModule_ProvideImageServiceFactory(module, retrofitProvider);
  }
}
