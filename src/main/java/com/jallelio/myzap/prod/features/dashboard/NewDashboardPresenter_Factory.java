/*
 * Builds NewDashboardPresenter for Dagger from eleven constructor dependencies: session and filter
 * use cases, dashboard and notification repositories, the cache, the RxBus and five mappers. Each
 * get() resolves every provider, constructs the presenter and then applies the members injector to
 * it. The static create method and the constructor take the same arguments in the same order, and
 * get() passes them to the presenter in that order.
 */
package com.jallelio.myzap.prod.features.dashboard;

import com.syvifen.android.zap.domain.session.SessionUseCases;
import com.jallelio.myzap.data.model.appointments.AppointmentDisplays;
import com.jallelio.myzap.data.model.newlead.LeadDisplays;
import com.jallelio.myzap.data.model.reminders.ReminderDisplays;
import com.jallelio.myzap.data.model.requests.RequestDisplays;
import com.jallelio.myzap.data.model.updatedue.UpdateDueDisplays;
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;
import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentUiModel;
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel;
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewDashboardPresenter_Factory implements Factory<NewDashboardPresenter> {
  /**
   * Applied to each newly built presenter to set any injected fields or methods after
   * construction.
   */
  private final MembersInjector<NewDashboardPresenter> newDashboardPresenterMembersInjector;

  /**
   * Supplies the session use cases, the first constructor argument.
   */
  private final Provider<SessionUseCases> sessionUseCasesProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Each mapper provider is typed by a UI model and the display type of one dashboard section:
   * reminders, requests, appointments, update dues and new leads. Generic types cannot tell two
   * identically typed mappers apart, so each section must keep distinct type arguments, or the
   * bindings would clash.
   */
  private final Provider<Mapper<ReminderUiModel, ReminderDisplays>> reminderMapperProvider;

  private final Provider<Mapper<RequestsUiModel, RequestDisplays>> requestMapperProvider;

  private final Provider<Mapper<AppointmentUiModel, AppointmentDisplays>> appointmentMapperProvider;

  private final Provider<Mapper<UpdateDuesUiModel, UpdateDueDisplays>> updateDuesMapperProvider;

  private final Provider<Mapper<NewLeadsUiModel, LeadDisplays>> newLeadsMapperProvider;

  /**
   * Supplies the filter use cases, the last constructor argument.
   */
  private final Provider<FilterUseCases> filterUseCasesProvider;

  /**
   * Stores each provider without resolving it, so no dependency is created until get() runs.
   */
  public NewDashboardPresenter_Factory(
      MembersInjector<NewDashboardPresenter> newDashboardPresenterMembersInjector,
      Provider<SessionUseCases> sessionUseCasesProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Cache> cacheProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<ReminderUiModel, ReminderDisplays>> reminderMapperProvider,
      Provider<Mapper<RequestsUiModel, RequestDisplays>> requestMapperProvider,
      Provider<Mapper<AppointmentUiModel, AppointmentDisplays>> appointmentMapperProvider,
      Provider<Mapper<UpdateDuesUiModel, UpdateDueDisplays>> updateDuesMapperProvider,
      Provider<Mapper<NewLeadsUiModel, LeadDisplays>> newLeadsMapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    this.newDashboardPresenterMembersInjector = newDashboardPresenterMembersInjector;
    this.sessionUseCasesProvider = sessionUseCasesProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.rxBusProvider = rxBusProvider;
    this.reminderMapperProvider = reminderMapperProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.appointmentMapperProvider = appointmentMapperProvider;
    this.updateDuesMapperProvider = updateDuesMapperProvider;
    this.newLeadsMapperProvider = newLeadsMapperProvider;
    this.filterUseCasesProvider = filterUseCasesProvider;
  }

  /**
   * Resolves all eleven providers on every call, in the order the presenter's constructor
   * declares. Whether instances are shared across calls depends on each binding's scope. Members
   * injection runs only after the constructor has returned.
   */
  @Override
  public NewDashboardPresenter get() {
    return MembersInjectors.injectMembers(
        newDashboardPresenterMembersInjector,
        new NewDashboardPresenter(
            sessionUseCasesProvider.get(),
            dashboardRepositoryProvider.get(),
            notificationRepositoryProvider.get(),
            cacheProvider.get(),
            rxBusProvider.get(),
            reminderMapperProvider.get(),
            requestMapperProvider.get(),
            appointmentMapperProvider.get(),
            updateDuesMapperProvider.get(),
            newLeadsMapperProvider.get(),
            filterUseCasesProvider.get()));
  }

  /**
   * Static entry point used by the injection component. It only forwards its arguments to the
   * constructor.
   */
  public static Factory<NewDashboardPresenter> create(
      MembersInjector<NewDashboardPresenter> newDashboardPresenterMembersInjector,
      Provider<SessionUseCases> sessionUseCasesProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Cache> cacheProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<ReminderUiModel, ReminderDisplays>> reminderMapperProvider,
      Provider<Mapper<RequestsUiModel, RequestDisplays>> requestMapperProvider,
      Provider<Mapper<AppointmentUiModel, AppointmentDisplays>> appointmentMapperProvider,
      Provider<Mapper<UpdateDuesUiModel, UpdateDueDisplays>> updateDuesMapperProvider,
      Provider<Mapper<NewLeadsUiModel, LeadDisplays>> newLeadsMapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    return new NewDashboardPresenter_Factory(
        newDashboardPresenterMembersInjector,
        sessionUseCasesProvider,
        dashboardRepositoryProvider,
        notificationRepositoryProvider,
        cacheProvider,
        rxBusProvider,
        reminderMapperProvider,
        requestMapperProvider,
        appointmentMapperProvider,
        updateDuesMapperProvider,
        newLeadsMapperProvider,
        filterUseCasesProvider);
  }
}
