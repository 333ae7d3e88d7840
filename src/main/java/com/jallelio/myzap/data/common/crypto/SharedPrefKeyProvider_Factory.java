/*
 * Dagger factory that builds a new SharedPrefKeyProvider on each get, from a Cache, a KeyStore and
 * a key alias string. Each of these is fetched from its provider at that call, so whether
 * instances are shared is decided by the bindings behind the providers. create is a static
 * shorthand for the constructor.
 */
package com.jallelio.myzap.data.common.crypto;

import com.syvifen.dragon.core.Cache;
import com.jallelio.myzap.domain.common.crypto.KeyStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefKeyProvider_Factory implements Factory<SharedPrefKeyProvider> {
  private final Provider<Cache> cacheProvider;
  private final Provider<KeyStore> keyStoreProvider;
  private final Provider<String> keyAliasProvider;

  public SharedPrefKeyProvider_Factory(
      Provider<Cache> cacheProvider,
      Provider<KeyStore> keyStoreProvider,
      Provider<String> keyAliasProvider) {
    this.cacheProvider = cacheProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.keyAliasProvider = keyAliasProvider;
  }

  @Override
  public SharedPrefKeyProvider get() {
    // Providers are resolved in cache, store, alias order, matching the constructor's parameter
    // order.
    return new SharedPrefKeyProvider(
        cacheProvider.get(), keyStoreProvider.get(), keyAliasProvider.get());
  }

  public static Factory<SharedPrefKeyProvider> create(
      Provider<Cache> cacheProvider,
      Provider<KeyStore> keyStoreProvider,
      Provider<String> keyAliasProvider) {
    return new SharedPrefKeyProvider_Factory(cacheProvider, keyStoreProvider, keyAliasProvider);
  }
}
