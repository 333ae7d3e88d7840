/*
 * Dagger factory for ReminderPresenter that holds a members injector and one provider per
 * constructor argument. Each get call pulls a value from every provider, constructs a new
 * presenter and passes it through the members injector before returning it. The static create
 * method only wraps the constructor, so no presenter is built until get is called.
 */
package com.jallelio.myzap.prod.features.business.reminders;

import com.jallelio.myzap.data.model.reminders.ReminderDisplays;
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReminderPresenter_Factory implements Factory<ReminderPresenter> {
  /**
   * Applied after construction, so any injection it performs sees a fully built presenter.
   */
  private final MembersInjector<ReminderPresenter> reminderPresenterMembersInjector;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * Supplies whatever RxBus binding the caller passes in; the presenter constructor expects the
   * one named "PublishSubjectRxBus".
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Mapper<ReminderUiModel, ReminderDisplays>> mapperProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<FilterUseCases> filterUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  public ReminderPresenter_Factory(
      MembersInjector<ReminderPresenter> reminderPresenterMembersInjector,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<ReminderUiModel, ReminderDisplays>> mapperProvider,
      Provider<Cache> cacheProvider,
      Provider<FilterUseCases> filterUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    this.reminderPresenterMembersInjector = reminderPresenterMembersInjector;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.filterUseCasesProvider = filterUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReminderPresenter get() {
    // Arguments follow the presenter constructor's order of repository, bus, mapper, cache, filter
    // use cases and analytics. Each get makes a new presenter, so instances are shared between
    // calls only where a provider itself returns a shared object.
    return MembersInjectors.injectMembers(
        reminderPresenterMembersInjector,
        new ReminderPresenter(
            dashboardRepositoryProvider.get(),
            rxBusProvider.get(),
            mapperProvider.get(),
            cacheProvider.get(),
            filterUseCasesProvider.get(),
            analyticsProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; the provider arguments must follow the order the
   * constructor declares.
   */
  public static Factory<ReminderPresenter> create(
      MembersInjector<ReminderPresenter> reminderPresenterMembersInjector,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<ReminderUiModel, ReminderDisplays>> mapperProvider,
      Provider<Cache> cacheProvider,
      Provider<FilterUseCases> filterUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    return new ReminderPresenter_Factory(
        reminderPresenterMembersInjector,
        dashboardRepositoryProvider,
        rxBusProvider,
        mapperProvider,
        cacheProvider,
        filterUseCasesProvider,
        analyticsProvider);
  }
}
