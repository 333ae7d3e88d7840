/*
 * Supplies the Cache made by DataSourceModule.providePersistenceCache. It fetches a Gson and a
 * SharedPreferences from their providers each time get runs and passes them to the module. The
 * factory has the same inputs as the default-cache factory, but it calls a different module
 * method, so the two Cache bindings stay separate.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.syvifen.dragon.core.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvidePersistenceCacheFactory implements Factory<Cache> {
  private final DataSourceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public DataSourceModule_ProvidePersistenceCacheFactory(DataSourceModule module,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Cache get() {
    // The module is called again on every get, and a null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePersistenceCache(gsonProvider.get(), sharedPrefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(DataSourceModule module, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new DataSourceModule_ProvidePersistenceCacheFactory(module, gsonProvider, sharedPrefsProvider);
  }
}
