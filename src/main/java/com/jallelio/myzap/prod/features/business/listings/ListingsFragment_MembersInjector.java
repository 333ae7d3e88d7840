/*
 * Fills a ListingsFragment's injected fields from Dagger providers. Analytics and the presenter go
 * through the base class injectors; rxBus, sharedPrefs and prefs are set directly. Each provider's
 * get() is called once for each injectMembers call. Both SharedPreferences providers have the same
 * type, so their order in the constructor and in create must stay sharedPrefs, then prefs.
 */
package com.jallelio.myzap.prod.features.business.listings;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingsFragment_MembersInjector
    implements MembersInjector<ListingsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<BaseBusinessContract.Presenter<ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>>> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public ListingsFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<BaseBusinessContract.Presenter<ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>>> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ListingsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<BaseBusinessContract.Presenter<ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>>> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new ListingsFragment_MembersInjector(
        analyticsProvider, presenterProvider, rxBusProvider, sharedPrefsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ListingsFragment instance) {
    if (instance == null) {
      // Fails before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.rxBus = rxBusProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.prefs = prefsProvider.get();
  }

  /**
   * Sets only prefs, for callers that inject the other fields themselves.
   */
  public static void injectPrefs(ListingsFragment instance, Provider<SharedPreferences> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}
