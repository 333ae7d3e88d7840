/*
 * Supplies a `VersionInfoRepository` by passing a `dragon.core` `Cache` from its provider to the
 * module's `provideVersionInfoRepository`. It takes the cache as its only dependency, so building
 * it needs no network service binding.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.syvifen.dragon.core.Cache;
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVersionInfoRepositoryFactory implements Factory<VersionInfoRepository> {
  private final RepositoryModule module;

  private final Provider<Cache> cacheProvider;

  public RepositoryModule_ProvideVersionInfoRepositoryFactory(RepositoryModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public VersionInfoRepository get() {
    // The cache is resolved on each call and a null repository is rejected with a
    // `NullPointerException` instead of being injected.
    return Preconditions.checkNotNull(module.provideVersionInfoRepository(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionInfoRepository> create(RepositoryModule module,
      Provider<Cache> cacheProvider) {
    return new RepositoryModule_ProvideVersionInfoRepositoryFactory(module, cacheProvider);
  }
}
