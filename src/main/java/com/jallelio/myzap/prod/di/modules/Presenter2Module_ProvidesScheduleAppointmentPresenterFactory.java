/*
 * Supplies ScheduleAppointmentContract.Presenter by asking implProvider for a
 * ScheduleAppointmentPresenter and handing it to
 * Presenter2Module.providesScheduleAppointmentPresenter. The contract type is what injection sites
 * see, while the concrete presenter comes from its own provider.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentContract;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesScheduleAppointmentPresenterFactory implements Factory<ScheduleAppointmentContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Queried once per get call; whether that yields a new presenter or a shared one depends on how
   * that binding is set up.
   */
  private final Provider<ScheduleAppointmentPresenter> implProvider;

  public Presenter2Module_ProvidesScheduleAppointmentPresenterFactory(Presenter2Module module,
      Provider<ScheduleAppointmentPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScheduleAppointmentContract.Presenter get() {
    // A null return from the module method is rejected here with a NullPointerException carrying
    // the message.
    return Preconditions.checkNotNull(module.providesScheduleAppointmentPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleAppointmentContract.Presenter> create(Presenter2Module module,
      Provider<ScheduleAppointmentPresenter> implProvider) {
    return new Presenter2Module_ProvidesScheduleAppointmentPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesScheduleAppointmentPresenter(ScheduleAppointmentPresenter)}. */
  public static ScheduleAppointmentContract.Presenter proxyProvidesScheduleAppointmentPresenter(
      Presenter2Module instance, ScheduleAppointmentPresenter impl) {
    // Unlike get, this calls the module directly with a ready instance and applies no null check.
    return instance.providesScheduleAppointmentPresenter(impl);
  }
}
