/*
 * Supplies a Cache from DataSourceModule.provideKeysCache, which takes a Cipher and a KeyProvider
 * in addition to the Gson and SharedPreferences that the default and persistence caches use. Each
 * get call pulls one value from each of the four providers and passes them straight through, so
 * the module decides how they are combined. The factory itself keeps no Cache between calls.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.syvifen.dragon.core.Cache;
import com.syvifen.dragon.core.security.Cipher;
import com.syvifen.dragon.core.security.KeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideKeysCacheFactory implements Factory<Cache> {
  private final DataSourceModule module;

  private final Provider<Cipher> cipherProvider;

  private final Provider<KeyProvider> keyProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public DataSourceModule_ProvideKeysCacheFactory(DataSourceModule module,
      Provider<Cipher> cipherProvider, Provider<KeyProvider> keyProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.cipherProvider = cipherProvider;
    this.keyProvider = keyProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Cache get() {
    // Java evaluates arguments left to right, so the providers are queried as cipher, key, Gson,
    // preferences. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideKeysCache(cipherProvider.get(), keyProvider.get(), gsonProvider.get(), sharedPrefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<Cache> create(DataSourceModule module, Provider<Cipher> cipherProvider,
      Provider<KeyProvider> keyProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new DataSourceModule_ProvideKeysCacheFactory(module, cipherProvider, keyProvider, gsonProvider, sharedPrefsProvider);
  }
}
