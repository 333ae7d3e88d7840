/*
 * Supplies ServerUrl instances for Dagger, building a new one around the provider's RemoteConfig
 * on each get() call.
 */
package com.jallelio.myzap.prod.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerUrl_Factory implements Factory<ServerUrl> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public ServerUrl_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ServerUrl get() {
    return new ServerUrl(remoteConfigProvider.get());
  }

  /**
   * Static shortcut for the constructor, typed as Factory.
   */
  public static Factory<ServerUrl> create(Provider<RemoteConfig> remoteConfigProvider) {
    return new ServerUrl_Factory(remoteConfigProvider);
  }
}
