/*
 * Supplies a `SplitFactory` by gathering four dependencies — an API key string, the client config,
 * the user `Key` and an Android `Context` — and passing them to the module's
 * `providesSplitFactory`. Each `get` call resolves all four providers again before the module
 * method runs, and a null result is rejected.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.split.android.client.SplitClientConfig;
import io.split.android.client.SplitFactory;
import io.split.android.client.api.Key;

import javax.inject.Provider;

public final class SplitModule_ProvidesSplitFactoryFactory implements Factory<SplitFactory> {
  private final SplitModule module;

  /**
   * Injected as a plain `String`, so which string binding fills it is decided by qualifiers on the
   * module method, not by this field's type.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<SplitClientConfig> splitClientConfigProvider;

  private final Provider<Key> keyProvider;

  private final Provider<Context> contextProvider;

  public SplitModule_ProvidesSplitFactoryFactory(SplitModule module,
      Provider<String> apiKeyProvider, Provider<SplitClientConfig> splitClientConfigProvider,
      Provider<Key> keyProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiKeyProvider = apiKeyProvider;
    this.splitClientConfigProvider = splitClientConfigProvider;
    this.keyProvider = keyProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplitFactory get() {
    // Java evaluates the arguments left to right, so the providers are read in the order API key,
    // config, key, context; an exception from an earlier provider stops the later ones from being
    // read.
    return Preconditions.checkNotNull(module.providesSplitFactory(apiKeyProvider.get(), splitClientConfigProvider.get(), keyProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor; the parameter order here must match the
   * constructor's so the four providers land in the right fields.
   */
  public static Factory<SplitFactory> create(SplitModule module, Provider<String> apiKeyProvider,
      Provider<SplitClientConfig> splitClientConfigProvider, Provider<Key> keyProvider,
      Provider<Context> contextProvider) {
    return new SplitModule_ProvidesSplitFactoryFactory(module, apiKeyProvider, splitClientConfigProvider, keyProvider, contextProvider);
  }
}
