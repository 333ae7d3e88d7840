/*
 * Supplies a Split `Key` by passing the personnel id string from its provider into the module's
 * `providesKey` method. The id is fetched again on every `get` call, and a null result is rejected
 * rather than returned.
 */
package com.jallelio.myzap.prod.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.split.android.client.api.Key;

import javax.inject.Provider;

public final class SplitModule_ProvidesKeyFactory implements Factory<Key> {
  private final SplitModule module;

  private final Provider<String> personnelIdProvider;

  public SplitModule_ProvidesKeyFactory(SplitModule module,
      Provider<String> personnelIdProvider) {
    this.module = module;
    this.personnelIdProvider = personnelIdProvider;
  }

  @Override
  public Key get() {
    // No `Key` is held in this factory, so each call builds a fresh one; `checkNotNull` throws a
    // `NullPointerException` with the given message if `providesKey` returns null.
    return Preconditions.checkNotNull(module.providesKey(personnelIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Key> create(SplitModule module, Provider<String> personnelIdProvider) {
    return new SplitModule_ProvidesKeyFactory(module, personnelIdProvider);
  }
}
