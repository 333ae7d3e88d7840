/*
 * Builds a ListingDetailPresenter for Dagger. Each get call pulls a repository, a Mapper between
 * ListingsUiModel and SoloListing, and a cache from their providers, then passes them to the
 * presenter's constructor. It then runs the presenter's members injector on the new object, so
 * field injection follows constructor injection.
 */
package com.jallelio.myzap.prod.features.business.listings.listingdetail;

import com.jallelio.myzap.data.model.listings.SoloListing;
import com.jallelio.myzap.data.repository.listings.ListingsRepository;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListingDetailPresenter_Factory implements Factory<ListingDetailPresenter> {
  /**
   * Applied after construction, to fill any injectable fields that the constructor does not take.
   */
  private final MembersInjector<ListingDetailPresenter> listingDetailPresenterMembersInjector;

  private final Provider<ListingsRepository> listingsRepositoryProvider;

  private final Provider<Mapper<ListingsUiModel, SoloListing>> listingsMapperProvider;

  private final Provider<Cache> cacheProvider;

  public ListingDetailPresenter_Factory(MembersInjector<ListingDetailPresenter> listingDetailPresenterMembersInjector, Provider<ListingsRepository> listingsRepositoryProvider, Provider<Mapper<ListingsUiModel, SoloListing>> listingsMapperProvider, Provider<Cache> cacheProvider) {  
    this.listingDetailPresenterMembersInjector = listingDetailPresenterMembersInjector;
    this.listingsRepositoryProvider = listingsRepositoryProvider;
    this.listingsMapperProvider = listingsMapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ListingDetailPresenter get() {  
    // Providers are read in constructor-argument order. Nothing here caches the result, so every
    // call yields a new presenter, returned after the members injector has run on it.
    return MembersInjectors.injectMembers(listingDetailPresenterMembersInjector, new ListingDetailPresenter(listingsRepositoryProvider.get(), listingsMapperProvider.get(), cacheProvider.get()));
  }

  /**
   * Static entry point that takes the same four dependencies as the constructor, in the same
   * order.
   */
  public static Factory<ListingDetailPresenter> create(MembersInjector<ListingDetailPresenter> listingDetailPresenterMembersInjector, Provider<ListingsRepository> listingsRepositoryProvider, Provider<Mapper<ListingsUiModel, SoloListing>> listingsMapperProvider, Provider<Cache> cacheProvider) {  
      return new ListingDetailPresenter_Factory(listingDetailPresenterMembersInjector, listingsRepositoryProvider, listingsMapperProvider, cacheProvider);
  }
}
