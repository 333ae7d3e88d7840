/*
 * Supplies the app's ImageLoader by passing an OkHttpClient from its provider to the module's
 * provideImageLoader.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.utils.images.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final NetModule module;

  /**
   * This is typed only as OkHttpClient, and two factories here produce that type, so the client
   * the loader uses depends on the provider passed in at construction.
   */
  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideImageLoaderFactory(NetModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ImageLoader get() {
    return Preconditions.checkNotNull(module.provideImageLoader(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoader> create(NetModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideImageLoaderFactory(module, clientProvider);
  }
}
