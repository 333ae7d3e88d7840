/*
 * Supplies a Cache to the Dagger graph by calling DataSourceModule.provideDefaultCache with a Gson
 * and a SharedPreferences taken from their providers on every get call. The factory stores no
 * result, so any reuse of one Cache comes from the module or from a scoping wrapper around this
 * factory.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.syvifen.dragon.core.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDefaultCacheFactory implements Factory<Cache> {
  private final DataSourceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public DataSourceModule_ProvideDefaultCacheFactory(DataSourceModule module,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public Cache get() {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of injecting null.
    return Preconditions.checkNotNull(
        module.provideDefaultCache(gsonProvider.get(), sharedPrefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(DataSourceModule module, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new DataSourceModule_ProvideDefaultCacheFactory(module, gsonProvider, sharedPrefsProvider);
  }
}
