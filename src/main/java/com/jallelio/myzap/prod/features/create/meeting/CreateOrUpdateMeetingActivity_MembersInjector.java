package com.jallelio.myzap.prod.features.create.meeting;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateOrUpdateMeetingActivity_MembersInjector implements MembersInjector<CreateOrUpdateMeetingActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreateOrUpdateMeetingContract.Presenter> presenterProvider;

  private final Provider<RxBus> mRxBusProvider;

  public CreateOrUpdateMeetingActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CreateOrUpdateMeetingContract.Presenter> presenterProvider,
      Provider<RxBus> mRxBusProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<CreateOrUpdateMeetingActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<CreateOrUpdateMeetingContract.Presenter> presenterProvider,
      Provider<RxBus> mRxBusProvider) {
    return new CreateOrUpdateMeetingActivity_MembersInjector(analyticsProvider, presenterProvider, mRxBusProvider);
  }

  @Override
  public void injectMembers(CreateOrUpdateMeetingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.mRxBus = mRxBusProvider.get();
  }

  public static void injectMRxBus(CreateOrUpdateMeetingActivity instance, Provider<RxBus> mRxBusProvider) {
    instance.mRxBus = mRxBusProvider.get();
  }
}
