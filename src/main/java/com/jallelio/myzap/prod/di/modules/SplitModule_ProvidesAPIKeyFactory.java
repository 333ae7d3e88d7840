/*
 * Supplies the API key String from SplitModule.providesAPIKey, calling the module on each get and
 * throwing a NullPointerException with the message if it returns null.
 */
package com.jallelio.myzap.prod.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplitModule_ProvidesAPIKeyFactory implements Factory<String> {
  private final SplitModule module;

  public SplitModule_ProvidesAPIKeyFactory(SplitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.providesAPIKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(SplitModule module) {
    return new SplitModule_ProvidesAPIKeyFactory(module);
  }
}
