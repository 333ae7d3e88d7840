/*
 * Supplies RemoteConfig instances for Dagger, taking a FirebaseRemoteConfig and a Gson from their
 * providers.
 */
package com.jallelio.myzap.prod.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfig_Factory implements Factory<RemoteConfig> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
  private final Provider<Gson> gsonProvider;

  public RemoteConfig_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Gson> gsonProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteConfig get() {
    // Both providers are queried on every call, and each call builds a new RemoteConfig that runs
    // its settings and defaults setup again.
    return new RemoteConfig(firebaseRemoteConfigProvider.get(), gsonProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the instance typed as Factory.
   */
  public static Factory<RemoteConfig> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Gson> gsonProvider) {
    return new RemoteConfig_Factory(firebaseRemoteConfigProvider, gsonProvider);
  }
}
