/*
 * Builds a ServerUrl on demand from the RemoteConfig that its provider yields, leaving the
 * conversion to NetModule's providesServerUrl.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.ServerUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesServerUrlFactory implements Factory<ServerUrl> {
  private final NetModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public NetModule_ProvidesServerUrlFactory(NetModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ServerUrl get() {
    // The RemoteConfig is fetched from its provider on every call, so each ServerUrl is derived
    // from whatever that provider returns at that moment; a null ServerUrl throws a
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesServerUrl(remoteConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerUrl> create(NetModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new NetModule_ProvidesServerUrlFactory(module, remoteConfigProvider);
  }
}
