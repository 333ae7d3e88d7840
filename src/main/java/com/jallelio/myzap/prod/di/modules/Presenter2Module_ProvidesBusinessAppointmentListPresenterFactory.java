/*
 * Supplies the appointment-list presenter to the Dagger graph, typed as
 * BaseBusinessContract.Presenter over AppointmentUiModel. Each get call first asks implProvider
 * for an AppointmentListPresenter, then hands it to the module's
 * providesBusinessAppointmentListPresenter and rejects a null result. create builds the factory,
 * and the static proxy calls the same module method without that null check.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListPresenter;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cached value, so every get call reaches the module method again.
 */
public final class Presenter2Module_ProvidesBusinessAppointmentListPresenterFactory implements Factory<BaseBusinessContract.Presenter<AppointmentUiModel, BaseBusinessContract.View<AppointmentUiModel>>> {
  private final Presenter2Module module;

  /**
   * Source of the concrete presenter passed into the module; it is queried once per get call.
   */
  private final Provider<AppointmentListPresenter> implProvider;

  public Presenter2Module_ProvidesBusinessAppointmentListPresenterFactory(Presenter2Module module,
      Provider<AppointmentListPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BaseBusinessContract.Presenter<AppointmentUiModel, BaseBusinessContract.View<AppointmentUiModel>> get() {
    // implProvider is read before the module method runs. A null return throws
    // NullPointerException with this message instead of reaching injection sites.
    return Preconditions.checkNotNull(module.providesBusinessAppointmentListPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseBusinessContract.Presenter<AppointmentUiModel, BaseBusinessContract.View<AppointmentUiModel>>> create(
      Presenter2Module module, Provider<AppointmentListPresenter> implProvider) {
    return new Presenter2Module_ProvidesBusinessAppointmentListPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesBusinessAppointmentListPresenter(AppointmentListPresenter)}. */
  public static BaseBusinessContract.Presenter<AppointmentUiModel, BaseBusinessContract.View<AppointmentUiModel>> proxyProvidesBusinessAppointmentListPresenter(
      Presenter2Module instance, AppointmentListPresenter impl) {
    return instance.providesBusinessAppointmentListPresenter(impl);
  }
}
