/*
 * Builds a KeyProvider from a Context, a Cache and a String alias by resolving each from its
 * Provider and handing all three to CipherModule.provideKeyProvider. The Providers are held
 * unresolved, so nothing is fetched until get() runs. Every get() resolves them again and calls
 * the module again.
 */
package com.jallelio.myzap.data.di;

import android.content.Context;

import com.syvifen.dragon.core.Cache;
import com.syvifen.dragon.core.security.KeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CipherModule_ProvideKeyProviderFactory implements Factory<KeyProvider> {
  private final CipherModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<String> aliasProvider;

  public CipherModule_ProvideKeyProviderFactory(
      CipherModule module,
      Provider<Context> contextProvider,
      Provider<Cache> cacheProvider,
      Provider<String> aliasProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.aliasProvider = aliasProvider;
  }

  @Override
  public KeyProvider get() {
    // Arguments resolve left to right: context, then cache, then alias. If any Provider throws,
    // the module is not called. A null KeyProvider makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideKeyProvider(contextProvider.get(), cacheProvider.get(), aliasProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor, typed as Factory<KeyProvider>.
   */
  public static Factory<KeyProvider> create(
      CipherModule module,
      Provider<Context> contextProvider,
      Provider<Cache> cacheProvider,
      Provider<String> aliasProvider) {
    return new CipherModule_ProvideKeyProviderFactory(
        module, contextProvider, cacheProvider, aliasProvider);
  }
}
