/*
 * Supplies the personnel id string by handing a `Cache` from its provider to the module's
 * `providesPersonnelId` method. The `Cache` here is the `com.jallelio.myzap.prod.utils` type, not
 * the `dragon.core` one used by the repository factories.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.utils.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitModule_ProvidesPersonnelIdFactory implements Factory<String> {
  private final SplitModule module;

  private final Provider<Cache> cacheProvider;

  public SplitModule_ProvidesPersonnelIdFactory(SplitModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public String get() {
    // The cache is requested first and the id derived from it on every call; a null id fails here
    // with a `NullPointerException` rather than reaching consumers.
    return Preconditions.checkNotNull(module.providesPersonnelId(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SplitModule module, Provider<Cache> cacheProvider) {
    return new SplitModule_ProvidesPersonnelIdFactory(module, cacheProvider);
  }
}
