/*
 * Provides ListingAppointmentContract.Presenter. get() resolves a ListingAppointmentPresenter from
 * implProvider, passes it to Presenter2Module.providesListingAppointmentPresenter and requires a
 * non-null result. The constructor and create only store the module and the provider. The static
 * proxy runs the module call on its own.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.taskdetail.listingappointment.ListingAppointmentContract;
import com.jallelio.myzap.prod.features.taskdetail.listingappointment.ListingAppointmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesListingAppointmentPresenterFactory implements Factory<ListingAppointmentContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Every get() call asks this provider again, so the provider's scope alone decides whether
   * presenters are shared.
   */
  private final Provider<ListingAppointmentPresenter> implProvider;

  public Presenter2Module_ProvidesListingAppointmentPresenterFactory(Presenter2Module module,
      Provider<ListingAppointmentPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ListingAppointmentContract.Presenter get() {
    // The steps run in order: resolve the provider, call the module, then throw a
    // NullPointerException with this message if the result is null.
    return Preconditions.checkNotNull(module.providesListingAppointmentPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingAppointmentContract.Presenter> create(Presenter2Module module,
      Provider<ListingAppointmentPresenter> implProvider) {
    return new Presenter2Module_ProvidesListingAppointmentPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesListingAppointmentPresenter(ListingAppointmentPresenter)}. */
  public static ListingAppointmentContract.Presenter proxyProvidesListingAppointmentPresenter(
      Presenter2Module instance, ListingAppointmentPresenter impl) {
    // Returns the module's result unchanged, null included, since no guard is applied.
    return instance.providesListingAppointmentPresenter(impl);
  }
}
