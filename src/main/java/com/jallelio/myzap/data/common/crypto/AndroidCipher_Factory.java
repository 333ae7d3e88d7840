/*
 * Dagger factory whose get builds a new AndroidCipher with its no-argument constructor on every
 * call.
 */
package com.jallelio.myzap.data.common.crypto;

import dagger.internal.Factory;

/**
 *
 * {@link AndroidCipher}'s Factory class
 *
 */

public final class AndroidCipher_Factory implements Factory<AndroidCipher> {
  /**
   * Holds no state, so every create call returns this one shared instance.
   */
  private static final AndroidCipher_Factory INSTANCE = new AndroidCipher_Factory();

  public static Factory<AndroidCipher> create() {
    return INSTANCE;
  }

  @Override
  public AndroidCipher get() {
    return new AndroidCipher();
  }
}
