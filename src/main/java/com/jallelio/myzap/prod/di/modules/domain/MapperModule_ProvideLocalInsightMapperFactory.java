/*
 * Supplies a `Mapper` between `LocalInsightUiModel` and `LocalInsight` by passing a
 * `LocalInsightMapper` from its provider to the module's `provideLocalInsightMapper`. Consumers
 * depend only on the generic `Mapper` type with these two type arguments, so this factory is what
 * connects that parameterised interface to the concrete mapper class.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.common.Mapper;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsight;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightMapper;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideLocalInsightMapperFactory implements Factory<Mapper<LocalInsightUiModel, LocalInsight>> {
  private final MapperModule module;

  /**
   * The concrete mapper is resolved on every `get` call before being handed to the module.
   */
  private final Provider<LocalInsightMapper> implProvider;

  public MapperModule_ProvideLocalInsightMapperFactory(MapperModule module,
      Provider<LocalInsightMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Mapper<LocalInsightUiModel, LocalInsight> get() {
    // The declared return type fixes the type arguments in the order UI model first, domain model
    // second; a null mapper throws here.
    return Preconditions.checkNotNull(module.provideLocalInsightMapper(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<LocalInsightUiModel, LocalInsight>> create(MapperModule module,
      Provider<LocalInsightMapper> implProvider) {
    return new MapperModule_ProvideLocalInsightMapperFactory(module, implProvider);
  }
}
