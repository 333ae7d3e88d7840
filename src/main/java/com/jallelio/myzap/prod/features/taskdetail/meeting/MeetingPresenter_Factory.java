/*
 * Builds MeetingPresenter instances. Each get() call creates a new presenter from the repository,
 * bus and cache the providers return, then runs the members injector over it before returning it.
 * The factory holds only providers, so it keeps no presenter between calls.
 */
package com.jallelio.myzap.prod.features.taskdetail.meeting;

import com.jallelio.myzap.data.repository.meeting.MeetingRepository;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeetingPresenter_Factory implements Factory<MeetingPresenter> {
  private final MembersInjector<MeetingPresenter> meetingPresenterMembersInjector;

  private final Provider<MeetingRepository> mRepositoryProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Stores the injector and the three providers for use on every get() call.
   */
  public MeetingPresenter_Factory(
      MembersInjector<MeetingPresenter> meetingPresenterMembersInjector,
      Provider<MeetingRepository> mRepositoryProvider,
      Provider<RxBus> busProvider,
      Provider<Cache> cacheProvider) {
    this.meetingPresenterMembersInjector = meetingPresenterMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.busProvider = busProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MeetingPresenter get() {
    // Applies member injection to the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        meetingPresenterMembersInjector,
        new MeetingPresenter(
            mRepositoryProvider.get(), busProvider.get(), cacheProvider.get()));
  }

  /**
   * Static counterpart of the constructor; it takes the same four arguments in the same order.
   */
  public static Factory<MeetingPresenter> create(
      MembersInjector<MeetingPresenter> meetingPresenterMembersInjector,
      Provider<MeetingRepository> mRepositoryProvider,
      Provider<RxBus> busProvider,
      Provider<Cache> cacheProvider) {
    return new MeetingPresenter_Factory(
        meetingPresenterMembersInjector, mRepositoryProvider, busProvider, cacheProvider);
  }
}
