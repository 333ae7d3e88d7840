/*
 * Sets the injected fields of a ZapApplication from four providers it holds from construction on.
 * injectMembers rejects a null instance, then calls get() on each provider in a fixed order and
 * writes each result straight into the package-visible fields, which is why this class sits in the
 * same package. The static inject methods set one field each and skip the null check, so they
 * throw a NullPointerException on a null instance. Whether get() returns a new or a shared object
 * depends on how each provider is bound.
 */
package com.jallelio.myzap.prod;

import com.jallelio.myzap.prod.di.ComponentCache;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZapApplication_MembersInjector implements MembersInjector<ZapApplication> {
  private final Provider<ComponentCache> componentCacheProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<com.syvifen.dragon.core.Cache> defaultCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  public ZapApplication_MembersInjector(Provider<ComponentCache> componentCacheProvider,
      Provider<Cache> cacheProvider, Provider<com.syvifen.dragon.core.Cache> defaultCacheProvider,
      Provider<Analytics> analyticsProvider) {
    this.componentCacheProvider = componentCacheProvider;
    this.cacheProvider = cacheProvider;
    this.defaultCacheProvider = defaultCacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ZapApplication> create(
      Provider<ComponentCache> componentCacheProvider, Provider<Cache> cacheProvider,
      Provider<com.syvifen.dragon.core.Cache> defaultCacheProvider,
      Provider<Analytics> analyticsProvider) {
    return new ZapApplication_MembersInjector(componentCacheProvider, cacheProvider, defaultCacheProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ZapApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in declaration order: componentCache, cache, defaultCache, then analytics. A
    // provider that throws leaves every later field unset.
    instance.componentCache = componentCacheProvider.get();
    instance.cache = cacheProvider.get();
    instance.defaultCache = defaultCacheProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectComponentCache(ZapApplication instance,
      Provider<ComponentCache> componentCacheProvider) {
    instance.componentCache = componentCacheProvider.get();
  }

  public static void injectCache(ZapApplication instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectDefaultCache(ZapApplication instance,
      Provider<com.syvifen.dragon.core.Cache> defaultCacheProvider) {
    instance.defaultCache = defaultCacheProvider.get();
  }

  public static void injectAnalytics(ZapApplication instance,
      Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
