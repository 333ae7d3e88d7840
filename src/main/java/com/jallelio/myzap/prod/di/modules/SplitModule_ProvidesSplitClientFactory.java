/*
 * Supplies a `SplitClient` by asking the module's `providesSplitClient` to derive it from a
 * `SplitFactory` obtained from its provider. The factory dependency is resolved first, then turned
 * into a client, so any cost of building the `SplitFactory` is paid on each call unless that
 * provider is scoped.
 */
package com.jallelio.myzap.prod.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.split.android.client.SplitClient;
import io.split.android.client.SplitFactory;

import javax.inject.Provider;

public final class SplitModule_ProvidesSplitClientFactory implements Factory<SplitClient> {
  private final SplitModule module;

  private final Provider<SplitFactory> splitFactoryProvider;

  public SplitModule_ProvidesSplitClientFactory(SplitModule module,
      Provider<SplitFactory> splitFactoryProvider) {
    this.module = module;
    this.splitFactoryProvider = splitFactoryProvider;
  }

  @Override
  public SplitClient get() {
    // A null client from the module is turned into a `NullPointerException` carrying the message
    // below.
    return Preconditions.checkNotNull(module.providesSplitClient(splitFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplitClient> create(SplitModule module,
      Provider<SplitFactory> splitFactoryProvider) {
    return new SplitModule_ProvidesSplitClientFactory(module, splitFactoryProvider);
  }
}
