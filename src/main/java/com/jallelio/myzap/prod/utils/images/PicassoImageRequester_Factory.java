/*
 * Dagger factory that creates a fresh PicassoImageRequester on every get() call.
 */
package com.jallelio.myzap.prod.utils.images;

import com.squareup.picasso.RequestCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicassoImageRequester_Factory implements Factory<PicassoImageRequester> {
  private final Provider<RequestCreator> requestCreatorProvider;

  public PicassoImageRequester_Factory(Provider<RequestCreator> requestCreatorProvider) {
    this.requestCreatorProvider = requestCreatorProvider;
  }

  @Override
  public PicassoImageRequester get() {
    // Each requester is built from a RequestCreator fetched from the provider at call time, so
    // repeated calls may get different creators.
    return new PicassoImageRequester(requestCreatorProvider.get());
  }

  public static Factory<PicassoImageRequester> create(
      Provider<RequestCreator> requestCreatorProvider) {
    return new PicassoImageRequester_Factory(requestCreatorProvider);
  }
}
