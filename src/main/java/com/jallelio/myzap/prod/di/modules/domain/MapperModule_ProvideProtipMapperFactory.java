/*
 * Supplies a `Mapper` between `ProtipUiModel` and `Protip` by passing a `ProtipMapper` from its
 * provider into the module's `provideProtipMapper`. Injecting that exact parameterised `Mapper`
 * type resolves to whatever the module returns for the concrete mapper.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.common.Mapper;
import com.jallelio.myzap.domain.features.protips.Protip;
import com.jallelio.myzap.domain.features.protips.ProtipMapper;
import com.jallelio.myzap.domain.features.protips.ProtipUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideProtipMapperFactory implements Factory<Mapper<ProtipUiModel, Protip>> {
  private final MapperModule module;

  private final Provider<ProtipMapper> implProvider;

  public MapperModule_ProvideProtipMapperFactory(MapperModule module,
      Provider<ProtipMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Mapper<ProtipUiModel, Protip> get() {
    // The concrete `ProtipMapper` is fetched each call and wrapped by the module; a null return
    // throws a `NullPointerException` with the message below rather than being injected.
    return Preconditions.checkNotNull(module.provideProtipMapper(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<ProtipUiModel, Protip>> create(MapperModule module,
      Provider<ProtipMapper> implProvider) {
    return new MapperModule_ProvideProtipMapperFactory(module, implProvider);
  }
}
