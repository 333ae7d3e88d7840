/*
 * Supplies a SecuredDao by resolving a Cache from its Provider and passing it to
 * DaoModule.provideSecuredDao on each get() call.
 */
package com.jallelio.myzap.data.di;

import com.syvifen.dragon.core.Cache;
import com.jallelio.myzap.domain.features.security.SecuredDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideSecuredDaoFactory implements Factory<SecuredDao> {
  private final DaoModule module;

  /**
   * Held unresolved; the Cache is fetched only inside get(), once per call.
   */
  private final Provider<Cache> cacheProvider;

  public DaoModule_ProvideSecuredDaoFactory(
      DaoModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SecuredDao get() {
    // The Cache is resolved before the module runs. A null SecuredDao makes checkNotNull throw
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSecuredDao(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecuredDao> create(
      DaoModule module, Provider<Cache> cacheProvider) {
    return new DaoModule_ProvideSecuredDaoFactory(module, cacheProvider);
  }
}
