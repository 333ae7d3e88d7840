/*
 * Builds a new NewLeadsMapper for Dagger on each call to get(), passing the Cache obtained from
 * the stored provider.
 */
package com.jallelio.myzap.prod.features.dashboard.newleads;

import com.jallelio.myzap.prod.utils.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLeadsMapper_Factory implements Factory<NewLeadsMapper> {
  private final Provider<Cache> cacheProvider;

  public NewLeadsMapper_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  /**
   * No instance is kept, so each get() returns a new mapper, while the Cache scope is left to the
   * provider.
   */
  @Override
  public NewLeadsMapper get() {
    return new NewLeadsMapper(cacheProvider.get());
  }

  public static Factory<NewLeadsMapper> create(Provider<Cache> cacheProvider) {
    return new NewLeadsMapper_Factory(cacheProvider);
  }
}
