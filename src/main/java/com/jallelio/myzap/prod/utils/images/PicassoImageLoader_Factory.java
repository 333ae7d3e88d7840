/*
 * Dagger factory that builds a new PicassoImageLoader on each get() call.
 */
package com.jallelio.myzap.prod.utils.images;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoImageLoader_Factory implements Factory<PicassoImageLoader> {
  private final Provider<OkHttpClient> httpClientProvider;

  public PicassoImageLoader_Factory(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public PicassoImageLoader get() {
    // The provider is queried on each call, so every loader receives whatever OkHttpClient the
    // provider yields at that moment.
    return new PicassoImageLoader(httpClientProvider.get());
  }

  public static Factory<PicassoImageLoader> create(Provider<OkHttpClient> httpClientProvider) {
    return new PicassoImageLoader_Factory(httpClientProvider);
  }
}
