/*
 * Creates AppointmentListPresenter instances for injection. Each get() takes a fresh value from
 * each of the four providers and calls the presenter's @Inject constructor with them. It then runs
 * the members injector on the new object and returns it. Nothing is cached here, so every get()
 * returns a new presenter unless the component wraps this factory in a scope. create() is a static
 * equivalent of the constructor.
 */
package com.jallelio.myzap.prod.features.business.appointment;

import com.jallelio.myzap.data.model.appointments.AppointmentDisplays;
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppointmentListPresenter_Factory implements Factory<AppointmentListPresenter> {
  /**
   * Applied after construction, to handle any injected fields or methods the presenter or its
   * superclasses declare.
   */
  private final MembersInjector<AppointmentListPresenter> appointmentListPresenterMembersInjector;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Mapper<AppointmentUiModel, AppointmentDisplays>> mapperProvider;

  private final Provider<FilterUseCases> filterUseCasesProvider;

  public AppointmentListPresenter_Factory(
      MembersInjector<AppointmentListPresenter> appointmentListPresenterMembersInjector,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<AppointmentUiModel, AppointmentDisplays>> mapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    this.appointmentListPresenterMembersInjector = appointmentListPresenterMembersInjector;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.mapperProvider = mapperProvider;
    this.filterUseCasesProvider = filterUseCasesProvider;
  }

  @Override
  public AppointmentListPresenter get() {
    // The arguments follow the constructor's parameter order: repository, bus, mapper, filter use
    // cases. Java evaluates them left to right. MembersInjectors.injectMembers injects into the
    // new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        appointmentListPresenterMembersInjector,
        new AppointmentListPresenter(
            dashboardRepositoryProvider.get(),
            rxBusProvider.get(),
            mapperProvider.get(),
            filterUseCasesProvider.get()));
  }

  public static Factory<AppointmentListPresenter> create(
      MembersInjector<AppointmentListPresenter> appointmentListPresenterMembersInjector,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<AppointmentUiModel, AppointmentDisplays>> mapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    return new AppointmentListPresenter_Factory(
        appointmentListPresenterMembersInjector,
        dashboardRepositoryProvider,
        rxBusProvider,
        mapperProvider,
        filterUseCasesProvider);
  }
}
