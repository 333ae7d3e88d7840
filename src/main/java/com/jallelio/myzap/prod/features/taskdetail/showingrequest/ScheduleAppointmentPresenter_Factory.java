/*
 * Creates ScheduleAppointmentPresenter objects on request. get() draws a task-detail repository, a
 * contact repository and a cache from the three providers and hands them to the constructor in
 * that order. It then passes the new object through the members injector, so any injected fields
 * or methods are filled before the presenter is returned. create() only wraps the same four
 * arguments in a new factory.
 */
package com.jallelio.myzap.prod.features.taskdetail.showingrequest;

import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScheduleAppointmentPresenter_Factory
    implements Factory<ScheduleAppointmentPresenter> {
  /**
   * Applied after construction, so injected members are not yet set while the presenter's
   * constructor runs.
   */
  private final MembersInjector<ScheduleAppointmentPresenter>
      scheduleAppointmentPresenterMembersInjector;

  private final Provider<TaskDetailRepository> taskDetailRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  public ScheduleAppointmentPresenter_Factory(
      MembersInjector<ScheduleAppointmentPresenter> scheduleAppointmentPresenterMembersInjector,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Cache> cacheProvider) {
    this.scheduleAppointmentPresenterMembersInjector = scheduleAppointmentPresenterMembersInjector;
    this.taskDetailRepositoryProvider = taskDetailRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ScheduleAppointmentPresenter get() {
    // Each call asks every provider again, so whether two presenters share a repository or cache
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        scheduleAppointmentPresenterMembersInjector,
        new ScheduleAppointmentPresenter(
            taskDetailRepositoryProvider.get(),
            contactRepositoryProvider.get(),
            cacheProvider.get()));
  }

  public static Factory<ScheduleAppointmentPresenter> create(
      MembersInjector<ScheduleAppointmentPresenter> scheduleAppointmentPresenterMembersInjector,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Cache> cacheProvider) {
    return new ScheduleAppointmentPresenter_Factory(
        scheduleAppointmentPresenterMembersInjector,
        taskDetailRepositoryProvider,
        contactRepositoryProvider,
        cacheProvider);
  }
}
