/*
 * Fills the injected fields of a LocalInsightDetailActivity. injectMembers rejects a null
 * instance, then sets analytics through the base activity injector, the presenter through the
 * presenter activity injector, and finally mBus from its provider. The order runs from the base
 * class down to this class. create wraps the constructor, and injectMBus sets only the bus on an
 * instance that already exists.
 */
package com.jallelio.myzap.prod.features.localinsights.detail;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalInsightDetailActivity_MembersInjector
    implements MembersInjector<LocalInsightDetailActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocalInsightDetailContract.Presenter> presenterProvider;

  private final Provider<RxBus> mBusProvider;

  public LocalInsightDetailActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<LocalInsightDetailContract.Presenter> presenterProvider,
      Provider<RxBus> mBusProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(LocalInsightDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<LocalInsightDetailActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<LocalInsightDetailContract.Presenter> presenterProvider,
      Provider<RxBus> mBusProvider) {
    return new LocalInsightDetailActivity_MembersInjector(
        analyticsProvider, presenterProvider, mBusProvider);
  }

  /**
   * Sets only mBus, without the null check that injectMembers makes first.
   */
  public static void injectMBus(
      LocalInsightDetailActivity instance, Provider<RxBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
