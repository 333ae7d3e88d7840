/*
 * Supplies the `SplitClientConfig` straight from the module's `providesSplitClientConfig` method,
 * which takes no other dependencies.
 */
package com.jallelio.myzap.prod.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.split.android.client.SplitClientConfig;

public final class SplitModule_ProvidesSplitClientConfigFactory implements Factory<SplitClientConfig> {
  private final SplitModule module;

  public SplitModule_ProvidesSplitClientConfigFactory(SplitModule module) {
    this.module = module;
  }

  @Override
  public SplitClientConfig get() {
    // A new call is made on each `get`, so any sharing of one config object must come from the
    // module or from a scoped wrapper; a null config throws here.
    return Preconditions.checkNotNull(module.providesSplitClientConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplitClientConfig> create(SplitModule module) {
    return new SplitModule_ProvidesSplitClientConfigFactory(module);
  }
}
