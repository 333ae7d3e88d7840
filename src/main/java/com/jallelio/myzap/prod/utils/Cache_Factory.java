/*
 * Builds Cache instances for Dagger from four providers, one per constructor argument. Each get()
 * pulls a value from every provider in constructor order and constructs a new Cache; create() is a
 * static shorthand for the constructor.
 */
package com.jallelio.myzap.prod.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvifen.dragon.core.security.Cipher;
import com.syvifen.dragon.core.security.KeyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Cache_Factory implements Factory<Cache> {
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<Cipher> cipherProvider;
  private final Provider<KeyProvider> keyProvider;

  public Cache_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Cipher> cipherProvider, Provider<KeyProvider> keyProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.cipherProvider = cipherProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public Cache get() {
    // No instance is kept here, so any reuse of a single Cache must come from whatever wraps this
    // factory.
    return new Cache(contextProvider.get(), prefsProvider.get(), cipherProvider.get(), keyProvider.get());
  }

  public static Factory<Cache> create(Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider,
      Provider<Cipher> cipherProvider, Provider<KeyProvider> keyProvider) {
    return new Cache_Factory(contextProvider, prefsProvider, cipherProvider, keyProvider);
  }
}
