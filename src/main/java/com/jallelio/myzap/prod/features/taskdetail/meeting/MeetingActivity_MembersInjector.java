/*
 * Sets MeetingActivity's injected fields. The analytics and presenter fields belong to its base
 * classes and are set through their own injectors, while mRxBus is assigned directly. Each
 * injectMembers call asks every provider once, so the fields get whatever instances those
 * providers hand out.
 */
package com.jallelio.myzap.prod.features.taskdetail.meeting;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingActivity_MembersInjector implements MembersInjector<MeetingActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MeetingContract.Presenter> presenterProvider;

  private final Provider<RxBus> mRxBusProvider;

  /**
   * Keeps the three providers for use on every later injectMembers call.
   */
  public MeetingActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<MeetingContract.Presenter> presenterProvider,
      Provider<RxBus> mRxBusProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<MeetingActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<MeetingContract.Presenter> presenterProvider,
      Provider<RxBus> mRxBusProvider) {
    return new MeetingActivity_MembersInjector(analyticsProvider, presenterProvider, mRxBusProvider);
  }

  @Override
  public void injectMembers(MeetingActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // mRxBus is package-visible, which lets this class assign it directly.
    instance.mRxBus = mRxBusProvider.get();
  }

  /**
   * Sets only mRxBus, leaving the base-class fields untouched.
   */
  public static void injectMRxBus(MeetingActivity instance, Provider<RxBus> mRxBusProvider) {
    instance.mRxBus = mRxBusProvider.get();
  }
}
