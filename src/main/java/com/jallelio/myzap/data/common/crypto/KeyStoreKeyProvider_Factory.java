/*
 * Dagger factory that creates a new KeyStoreKeyProvider on every get. It pulls a KeyStore and an
 * alias string from its two providers at call time, so what each instance receives depends on how
 * those providers are bound. create simply wraps the providers in a new factory.
 */
package com.jallelio.myzap.data.common.crypto;

import com.jallelio.myzap.domain.common.crypto.KeyStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyStoreKeyProvider_Factory implements Factory<KeyStoreKeyProvider> {
  private final Provider<KeyStore> keyStoreProvider;
  private final Provider<String> keyStoreAliasProvider;

  public KeyStoreKeyProvider_Factory(
      Provider<KeyStore> keyStoreProvider, Provider<String> keyStoreAliasProvider) {
    this.keyStoreProvider = keyStoreProvider;
    this.keyStoreAliasProvider = keyStoreAliasProvider;
  }

  @Override
  public KeyStoreKeyProvider get() {
    // Resolved in store-then-alias order, matching the constructor's parameters.
    return new KeyStoreKeyProvider(keyStoreProvider.get(), keyStoreAliasProvider.get());
  }

  public static Factory<KeyStoreKeyProvider> create(
      Provider<KeyStore> keyStoreProvider, Provider<String> keyStoreAliasProvider) {
    return new KeyStoreKeyProvider_Factory(keyStoreProvider, keyStoreAliasProvider);
  }
}
