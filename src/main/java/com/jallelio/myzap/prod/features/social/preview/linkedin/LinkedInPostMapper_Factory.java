/*
 * Dagger factory that hands out one shared stateless instance of itself, and each get() builds a
 * new LinkedInPostMapper.
 */
package com.jallelio.myzap.prod.features.social.preview.linkedin;

import dagger.internal.Factory;

public final class LinkedInPostMapper_Factory implements Factory<LinkedInPostMapper> {
  private static final LinkedInPostMapper_Factory INSTANCE = new LinkedInPostMapper_Factory();

  @Override
  public LinkedInPostMapper get() {
    return new LinkedInPostMapper();
  }

  public static Factory<LinkedInPostMapper> create() {
    return INSTANCE;
  }
}
