/*
 * Injects a NewDashboardFragment. Analytics and the presenter are set through the injectors of its
 * base classes, then the cache and RxBus are assigned straight from their providers.
 */
package com.jallelio.myzap.prod.features.dashboard;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDashboardFragment_MembersInjector
    implements MembersInjector<NewDashboardFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<NewDashboardContract.Presenter> presenterProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<RxBus> rxBusProvider;

  public NewDashboardFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<NewDashboardContract.Presenter> presenterProvider,
      Provider<Cache> cacheProvider,
      Provider<RxBus> rxBusProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.cacheProvider = cacheProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<NewDashboardFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<NewDashboardContract.Presenter> presenterProvider,
      Provider<Cache> cacheProvider,
      Provider<RxBus> rxBusProvider) {
    return new NewDashboardFragment_MembersInjector(
        analyticsProvider, presenterProvider, cacheProvider, rxBusProvider);
  }

  /**
   * A null instance throws NullPointerException before any field is set. The base-class helpers
   * receive the providers themselves, while cache and rxBus are resolved here with get().
   */
  @Override
  public void injectMembers(NewDashboardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // These two fields are assigned directly, so they must stay visible to this package.
    instance.cache = cacheProvider.get();
    instance.rxBus = rxBusProvider.get();
  }
}
