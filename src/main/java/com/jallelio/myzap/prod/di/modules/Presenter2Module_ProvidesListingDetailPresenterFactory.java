/*
 * Binds ListingDetailContract.Presenter by giving a ListingDetailPresenter from implProvider to
 * Presenter2Module.providesListingDetailPresenter on each get(), and refusing null. The create
 * method builds the factory from its two dependencies, and the static proxy calls the module
 * method directly.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailContract;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesListingDetailPresenterFactory implements Factory<ListingDetailContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Re-resolved on every get(); this factory does no caching of its own.
   */
  private final Provider<ListingDetailPresenter> implProvider;

  public Presenter2Module_ProvidesListingDetailPresenterFactory(Presenter2Module module,
      Provider<ListingDetailPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ListingDetailContract.Presenter get() {
    // A null from the module method ends in a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.providesListingDetailPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingDetailContract.Presenter> create(Presenter2Module module,
      Provider<ListingDetailPresenter> implProvider) {
    return new Presenter2Module_ProvidesListingDetailPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesListingDetailPresenter(ListingDetailPresenter)}. */
  public static ListingDetailContract.Presenter proxyProvidesListingDetailPresenter(
      Presenter2Module instance, ListingDetailPresenter impl) {
    // This path has neither the provider lookup nor the null check that get() performs.
    return instance.providesListingDetailPresenter(impl);
  }
}
