/*
 * Fills a BaseBusinessFragment's injected fields from four providers held since construction.
 * injectMembers first hands analytics and presenter to the base fragment injectors, then sets the
 * public rxBus and sharedPrefs fields directly.
 */
package com.jallelio.myzap.prod.features.business;

import android.content.SharedPreferences;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBusinessFragment_MembersInjector<UiType, V extends BaseBusinessContract.View<UiType>, Presenter extends BaseBusinessContract.Presenter<UiType, V>, Adapter extends AbstractItem>
    implements MembersInjector<BaseBusinessFragment<UiType, V, Presenter, Adapter>> {

  /**
   * Providers stay unresolved until injectMembers, so no dependency is created when the injector
   * itself is built.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Presenter> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public BaseBusinessFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Presenter> presenterProvider, Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Static factory equivalent to the constructor, letting the type arguments be inferred at the
   * call site.
   */
  public static <UiType, V extends BaseBusinessContract.View<UiType>, Presenter extends BaseBusinessContract.Presenter<UiType, V>, Adapter extends AbstractItem>
  MembersInjector<BaseBusinessFragment<UiType, V, Presenter, Adapter>> create(
      Provider<Analytics> analyticsProvider, Provider<Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPrefsProvider) {
    return new BaseBusinessFragment_MembersInjector<>(analyticsProvider, presenterProvider,
        rxBusProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(BaseBusinessFragment<UiType, V, Presenter, Adapter> instance) {
    // A null fragment is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // Each injection calls get() afresh, so whether instances are shared depends on each
    // provider's own scoping.
    instance.rxBus = rxBusProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
