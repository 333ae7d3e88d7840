/*
 * Fills the injected fields of a NewLeadsFragment from four Dagger Providers. create and the
 * constructor only store the providers. injectMembers runs the base-class injectors for analytics
 * and the presenter, then sets rxBus and sharedPrefs directly, calling get() on each provider once
 * per injection.
 */
package com.jallelio.myzap.prod.features.dashboard.newleads;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLeadsFragment_MembersInjector implements MembersInjector<NewLeadsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<BaseBusinessContract.Presenter<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>>> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public NewLeadsFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<BaseBusinessContract.Presenter<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>>> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<NewLeadsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<BaseBusinessContract.Presenter<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>>> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new NewLeadsFragment_MembersInjector(
        analyticsProvider, presenterProvider, rxBusProvider, sharedPrefsProvider);
  }

  /**
   * The base injectors run first, then the fields declared on the fragment, so analytics and the
   * presenter are set before rxBus and sharedPrefs.
   */
  @Override
  public void injectMembers(NewLeadsFragment instance) {
    // A null instance fails at once with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // Calling get() here, rather than keeping the Provider, means the fragment holds whatever
    // instance the provider's scope returns at injection time.
    instance.rxBus = rxBusProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
