/*
 * Fills a RequestsFragment's injected fields from four providers. injectMembers rejects a null
 * fragment and hands analytics and presenter injection to the base-class injectors. It then
 * assigns rxBus and sharedPrefs directly, calling each provider's get() once per injection.
 */
package com.jallelio.myzap.prod.features.business.requests;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestsFragment_MembersInjector implements MembersInjector<RequestsFragment> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<BaseBusinessContract.Presenter<RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>>> presenterProvider;
  private final Provider<RxBus> rxBusProvider;
  private final Provider<SharedPreferences> sharedPrefsProvider;
  public RequestsFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<BaseBusinessContract.Presenter<RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>>> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }
  /**
   * Static shortcut for the constructor, taking the same four providers in the same order.
   */
  public static MembersInjector<RequestsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<BaseBusinessContract.Presenter<RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>>> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new RequestsFragment_MembersInjector(analyticsProvider, presenterProvider, rxBusProvider, sharedPrefsProvider);}@Override
  public void injectMembers(RequestsFragment instance) {
  	// Fails before any provider is asked for a value, so a null fragment never causes provider
  	// work.
  	if (instance == null) {
  		throw new NullPointerException("Cannot inject members into a null reference");
  	}
  	// Base-class fields go first, through their own injectors, which receive the providers rather
  	// than resolved values.
  	BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.rxBus = rxBusProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
