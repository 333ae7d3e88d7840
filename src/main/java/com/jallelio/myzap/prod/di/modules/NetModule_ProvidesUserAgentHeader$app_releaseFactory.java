/*
 * Produces the String bound by NetModule's providesUserAgentHeader$app_release, computing it from
 * Android Resources taken from a provider.
 */
package com.jallelio.myzap.prod.di.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesUserAgentHeader$app_releaseFactory implements Factory<String> {
  private final NetModule module;

  private final Provider<Resources> resourcesProvider;

  public NetModule_ProvidesUserAgentHeader$app_releaseFactory(NetModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    // Resources are resolved here rather than in the constructor, so building the factory needs no
    // Resources instance; a null header string fails at once with a NullPointerException.
    return Preconditions.checkNotNull(module.providesUserAgentHeader$app_release(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(NetModule module, Provider<Resources> resourcesProvider) {
    return new NetModule_ProvidesUserAgentHeader$app_releaseFactory(module, resourcesProvider);
  }
}
