/*
 * Exposes RequestsMapper to Dagger under the Mapper<RequestsUiModel, RequestDisplays> interface.
 * Each get call takes the concrete mapper from implProvider and returns the result of
 * MapperModule.providesBusinessRequestsMapper$app_release for it, without caching anything in this
 * class.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.data.model.requests.RequestDisplays;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.business.requests.RequestsMapper;
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesBusinessRequestsMapper$app_releaseFactory
    implements Factory<Mapper<RequestsUiModel, RequestDisplays>> {
  private final MapperModule module;

  /**
   * Its scope decides whether the same RequestsMapper is handed over on every call.
   */
  private final Provider<RequestsMapper> implProvider;

  public MapperModule_ProvidesBusinessRequestsMapper$app_releaseFactory(MapperModule module,
      Provider<RequestsMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Mapper<RequestsUiModel, RequestDisplays> get() {
    // If the module returns null, NullPointerException is thrown here with this message.
    return Preconditions.checkNotNull(
        module.providesBusinessRequestsMapper$app_release(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<RequestsUiModel, RequestDisplays>> create(MapperModule module,
      Provider<RequestsMapper> implProvider) {
    return new MapperModule_ProvidesBusinessRequestsMapper$app_releaseFactory(module, implProvider);
  }
}
