/*
 * Creates ShowingRequestPresenter objects on request. get() takes a task-detail repository, a
 * contact repository, a calendar repository and a cache from its providers, and builds the
 * presenter with them in that order. It then runs the members injector on the result before
 * returning it. create() wraps the same five arguments in a new factory.
 */
package com.jallelio.myzap.prod.features.taskdetail.showingrequest;

import com.jallelio.myzap.data.repository.calendar.CalendarRepository;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowingRequestPresenter_Factory implements Factory<ShowingRequestPresenter> {
  private final MembersInjector<ShowingRequestPresenter> showingRequestPresenterMembersInjector;

  /**
   * Feeds the presenter's first constructor argument, the TaskDetailRepository it stores as
   * mRequestInfoRepos.
   */
  private final Provider<TaskDetailRepository> requestReposProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * The calendar provider is the input this factory has beyond
   * ScheduleAppointmentPresenter_Factory, whose presenter takes no calendar repository.
   */
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  public ShowingRequestPresenter_Factory(
      MembersInjector<ShowingRequestPresenter> showingRequestPresenterMembersInjector,
      Provider<TaskDetailRepository> requestReposProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<Cache> cacheProvider) {
    this.showingRequestPresenterMembersInjector = showingRequestPresenterMembersInjector;
    this.requestReposProvider = requestReposProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ShowingRequestPresenter get() {
    // Providers are asked again on each call, so each presenter gets whatever their scopes hand
    // out; the presenter's constructor keeps all four values as fields.
    return MembersInjectors.injectMembers(
        showingRequestPresenterMembersInjector,
        new ShowingRequestPresenter(
            requestReposProvider.get(),
            contactRepositoryProvider.get(),
            calendarRepositoryProvider.get(),
            cacheProvider.get()));
  }

  public static Factory<ShowingRequestPresenter> create(
      MembersInjector<ShowingRequestPresenter> showingRequestPresenterMembersInjector,
      Provider<TaskDetailRepository> requestReposProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<Cache> cacheProvider) {
    return new ShowingRequestPresenter_Factory(
        showingRequestPresenterMembersInjector,
        requestReposProvider,
        contactRepositoryProvider,
        calendarRepositoryProvider,
        cacheProvider);
  }
}
