package com.jallelio.myzap.prod.features.contact.call;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CallContactActivity_MembersInjector implements MembersInjector<CallContactActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CallContactContract.Presenter> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  public CallContactActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CallContactContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<CallContactActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<CallContactContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider) {
    return new CallContactActivity_MembersInjector(analyticsProvider, presenterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(CallContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectRxBus(CallContactActivity instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
