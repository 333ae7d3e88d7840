/*
 * Binds ListingsMapper to the Mapper<ListingsUiModel, SoloListing> interface. Each get call takes
 * the concrete mapper from implProvider and returns the result of
 * MapperModule.providesListingsMapper$app_release, and nothing is stored between calls.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.data.model.listings.SoloListing;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.business.listings.ListingsMapper;
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesListingsMapper$app_releaseFactory
    implements Factory<Mapper<ListingsUiModel, SoloListing>> {
  private final MapperModule module;

  /**
   * Its scoping decides whether the same ListingsMapper comes back on each call.
   */
  private final Provider<ListingsMapper> implProvider;

  public MapperModule_ProvidesListingsMapper$app_releaseFactory(MapperModule module,
      Provider<ListingsMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Mapper<ListingsUiModel, SoloListing> get() {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesListingsMapper$app_release(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<ListingsUiModel, SoloListing>> create(MapperModule module,
      Provider<ListingsMapper> implProvider) {
    return new MapperModule_ProvidesListingsMapper$app_releaseFactory(module, implProvider);
  }
}
