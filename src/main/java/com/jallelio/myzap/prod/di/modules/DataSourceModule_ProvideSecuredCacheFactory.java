/*
 * Supplies a Cache from DataSourceModule.provideSecuredCache. Its inputs are a Cipher, a
 * KeyProvider, a Gson and a SharedPreferences, the same four that the keys-cache factory takes. On
 * each get the four providers are read once and their values are passed to the module, and the
 * factory holds no Cache of its own. The differences between this Cache and the keys Cache are
 * decided only in the module.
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

public final class DataSourceModule_ProvideSecuredCacheFactory implements Factory<Cache> {
  private final DataSourceModule module;

  /**
   * The cipher and key providers are read fresh on each get, along with the other two providers.
   */
  private final Provider<Cipher> cipherProvider;

  private final Provider<KeyProvider> keyProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public DataSourceModule_ProvideSecuredCacheFactory(DataSourceModule module,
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
    // The arguments are evaluated left to right, in the parameter order, and a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSecuredCache(cipherProvider.get(), keyProvider.get(), gsonProvider.get(), sharedPrefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that gives the same result as the constructor.
   */
  public static Factory<Cache> create(DataSourceModule module, Provider<Cipher> cipherProvider,
      Provider<KeyProvider> keyProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new DataSourceModule_ProvideSecuredCacheFactory(module, cipherProvider, keyProvider, gsonProvider, sharedPrefsProvider);
  }
}
