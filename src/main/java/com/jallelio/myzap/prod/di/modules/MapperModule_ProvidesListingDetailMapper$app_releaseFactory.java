/*
 * Exposes ListingDetailMapper as Mapper<ListingDetailUiModel, SoloListing> by passing the instance
 * from implProvider to MapperModule.providesListingDetailMapper$app_release on each get. The
 * listings factory also maps SoloListing, but to a different UI model, so the two bindings have
 * distinct types.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.data.model.listings.SoloListing;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailMapper;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesListingDetailMapper$app_releaseFactory
    implements Factory<Mapper<ListingDetailUiModel, SoloListing>> {
  private final MapperModule module;

  /**
   * The concrete mapper is fetched again on every get call.
   */
  private final Provider<ListingDetailMapper> implProvider;

  public MapperModule_ProvidesListingDetailMapper$app_releaseFactory(MapperModule module,
      Provider<ListingDetailMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Mapper<ListingDetailUiModel, SoloListing> get() {
    // A null from the module is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesListingDetailMapper$app_release(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<ListingDetailUiModel, SoloListing>> create(MapperModule module,
      Provider<ListingDetailMapper> implProvider) {
    return new MapperModule_ProvidesListingDetailMapper$app_releaseFactory(module, implProvider);
  }
}
