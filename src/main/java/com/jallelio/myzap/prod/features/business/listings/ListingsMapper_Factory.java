/*
 * Dagger factory that builds a new ListingsMapper on each get(), using the Cache that
 * cacheProvider returns at that moment; create wraps a provider in such a factory.
 */
package com.jallelio.myzap.prod.features.business.listings;

import com.jallelio.myzap.prod.utils.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingsMapper_Factory implements Factory<ListingsMapper> {
  private final Provider<Cache> cacheProvider;

  public ListingsMapper_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ListingsMapper get() {
    return new ListingsMapper(cacheProvider.get());
  }

  public static Factory<ListingsMapper> create(Provider<Cache> cacheProvider) {
    return new ListingsMapper_Factory(cacheProvider);
  }
}
