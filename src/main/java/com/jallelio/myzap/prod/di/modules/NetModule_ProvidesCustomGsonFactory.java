package com.jallelio.myzap.prod.di.modules;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvidesCustomGsonFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvidesCustomGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.providesCustomGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetModule module) {
    return new NetModule_ProvidesCustomGsonFactory(module);
  }
}
