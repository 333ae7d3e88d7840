/*
 * Dagger factory that hands out one shared stateless instance of itself, and each get() builds a
 * new FacebookPostMapper.
 */
package com.jallelio.myzap.prod.features.social.preview.facebook;

import dagger.internal.Factory;

public final class FacebookPostMapper_Factory implements Factory<FacebookPostMapper> {
  private static final FacebookPostMapper_Factory INSTANCE = new FacebookPostMapper_Factory();

  @Override
  public FacebookPostMapper get() {
    return new FacebookPostMapper();
  }

  public static Factory<FacebookPostMapper> create() {
    return INSTANCE;
  }
}
