/*
 * Turns a CreateListingAppointmentPresenter into the CreateListingAppointmentContract.Presenter
 * binding by passing it to Presenter2Module.providesCreateListingAppointmentPresenter. The module
 * and the provider are fixed at construction. Each get() then resolves the provider, calls the
 * module and rejects null. The proxy runs the same module call without the provider or the null
 * check.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentContract;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesCreateListingAppointmentPresenterFactory implements Factory<CreateListingAppointmentContract.Presenter> {
  /**
   * The module instance held here; every get() call goes through its
   * providesCreateListingAppointmentPresenter.
   */
  private final Presenter2Module module;

  /**
   * Source of the concrete presenter, resolved once per get() and never cached by this factory.
   */
  private final Provider<CreateListingAppointmentPresenter> implProvider;

  public Presenter2Module_ProvidesCreateListingAppointmentPresenterFactory(
      Presenter2Module module, Provider<CreateListingAppointmentPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CreateListingAppointmentContract.Presenter get() {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(module.providesCreateListingAppointmentPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateListingAppointmentContract.Presenter> create(Presenter2Module module,
      Provider<CreateListingAppointmentPresenter> implProvider) {
    return new Presenter2Module_ProvidesCreateListingAppointmentPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesCreateListingAppointmentPresenter(CreateListingAppointmentPresenter)}. */
  public static CreateListingAppointmentContract.Presenter proxyProvidesCreateListingAppointmentPresenter(
      Presenter2Module instance, CreateListingAppointmentPresenter impl) {
    // The caller supplies the instance directly, so no provider is consulted and no null check is
    // made.
    return instance.providesCreateListingAppointmentPresenter(impl);
  }
}
