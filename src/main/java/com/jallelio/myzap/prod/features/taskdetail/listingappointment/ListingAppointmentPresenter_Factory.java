/*
 * Builds ListingAppointmentPresenter instances for injection. Each get() pulls the four
 * constructor dependencies from their providers and constructs a new presenter. It then runs the
 * supplied members injector over that presenter before returning it. The static create method
 * wraps the same five arguments into a factory.
 */
package com.jallelio.myzap.prod.features.taskdetail.listingappointment;

import com.jallelio.myzap.data.repository.calendar.CalendarRepository;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListingAppointmentPresenter_Factory implements Factory<ListingAppointmentPresenter> {
  /**
   * Applied after construction to set any injectable fields on the presenter that the constructor
   * does not take.
   */
  private final MembersInjector<ListingAppointmentPresenter> listingAppointmentPresenterMembersInjector;

  private final Provider<TaskDetailRepository> requestListingReposProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Keeps the injector and providers without resolving them; the dependencies are fetched only
   * when get() is called.
   */
  public ListingAppointmentPresenter_Factory(
      MembersInjector<ListingAppointmentPresenter> listingAppointmentPresenterMembersInjector,
      Provider<TaskDetailRepository> requestListingReposProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<Cache> cacheProvider) {
    this.listingAppointmentPresenterMembersInjector = listingAppointmentPresenterMembersInjector;
    this.requestListingReposProvider = requestListingReposProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ListingAppointmentPresenter get() {
    return MembersInjectors.injectMembers(
        listingAppointmentPresenterMembersInjector,
        new ListingAppointmentPresenter(
            requestListingReposProvider.get(),
            contactRepositoryProvider.get(),
            calendarRepositoryProvider.get(),
            cacheProvider.get()));
  }

  /**
   * Static factory with the same argument order as the constructor; it returns the instance typed
   * as Factory.
   */
  public static Factory<ListingAppointmentPresenter> create(
      MembersInjector<ListingAppointmentPresenter> listingAppointmentPresenterMembersInjector,
      Provider<TaskDetailRepository> requestListingReposProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<Cache> cacheProvider) {
    return new ListingAppointmentPresenter_Factory(
        listingAppointmentPresenterMembersInjector,
        requestListingReposProvider,
        contactRepositoryProvider,
        calendarRepositoryProvider,
        cacheProvider);
  }
}
