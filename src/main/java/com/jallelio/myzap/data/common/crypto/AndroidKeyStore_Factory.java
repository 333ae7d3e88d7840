/*
 * Dagger factory that builds a new AndroidKeyStore on each get, passing it the Context that the
 * injected provider returns at that moment.
 */
package com.jallelio.myzap.data.common.crypto;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidKeyStore_Factory implements Factory<AndroidKeyStore> {
  private final Provider<Context> contextProvider;

  public AndroidKeyStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidKeyStore get() {
    // The provider is queried on each call rather than once when the factory is built.
    return new AndroidKeyStore(contextProvider.get());
  }

  public static Factory<AndroidKeyStore> create(Provider<Context> contextProvider) {
    return new AndroidKeyStore_Factory(contextProvider);
  }
}
