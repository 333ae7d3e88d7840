/*
 * Supplies a FirebaseRemoteConfig straight from the module's provideRemoteConfig, with no
 * dependencies to resolve.
 */
package com.jallelio.myzap.prod.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final NetModule module;

  public NetModule_ProvideRemoteConfigFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Nothing is cached here, so every get() calls the module method again; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseRemoteConfig> create(NetModule module) {
    return new NetModule_ProvideRemoteConfigFactory(module);
  }
}
