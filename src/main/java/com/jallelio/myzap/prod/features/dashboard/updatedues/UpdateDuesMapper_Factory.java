/*
 * A Dagger factory that builds a new UpdateDuesMapper on each get call, using a Cache taken from
 * its provider at that moment.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues;

import com.jallelio.myzap.prod.utils.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDuesMapper_Factory implements Factory<UpdateDuesMapper> {
  private final Provider<Cache> cacheProvider;

  public UpdateDuesMapper_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UpdateDuesMapper get() {
    // No caching here: every call returns a separate mapper.
    return new UpdateDuesMapper(cacheProvider.get());
  }

  public static Factory<UpdateDuesMapper> create(Provider<Cache> cacheProvider) {
    return new UpdateDuesMapper_Factory(cacheProvider);
  }
}
