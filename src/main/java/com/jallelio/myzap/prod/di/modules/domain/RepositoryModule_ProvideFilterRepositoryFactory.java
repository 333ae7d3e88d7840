/*
 * Supplies a `FilterRepository` by passing a `Cache` from its provider to the module's
 * `provideFilterRepository`. The `Cache` is the `com.syvifen.dragon.core` type, not the
 * `myzap.prod.utils.Cache` used for the personnel id.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.syvifen.dragon.core.Cache;
import com.jallelio.myzap.domain.features.filter.FilterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFilterRepositoryFactory implements Factory<FilterRepository> {
  private final RepositoryModule module;

  private final Provider<Cache> cacheProvider;

  public RepositoryModule_ProvideFilterRepositoryFactory(RepositoryModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FilterRepository get() {
    // The cache is resolved per call, so whether repositories share one cache depends on that
    // binding's scope; a null repository throws a `NullPointerException`.
    return Preconditions.checkNotNull(module.provideFilterRepository(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterRepository> create(RepositoryModule module,
      Provider<Cache> cacheProvider) {
    return new RepositoryModule_ProvideFilterRepositoryFactory(module, cacheProvider);
  }
}
