/*
 * Fills the injected fields of a NotificationFragment. Analytics and the presenter go through the
 * base-class injectors, then rxBus and sharedPrefs are assigned directly. Each provider is asked
 * for a value once per injectMembers call.
 */
package com.jallelio.myzap.prod.features.notifications;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector
    implements MembersInjector<NotificationFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<NotificationContract.Presenter> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public NotificationFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<NotificationContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same four providers.
   */
  public static MembersInjector<NotificationFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<NotificationContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new NotificationFragment_MembersInjector(
        analyticsProvider, presenterProvider, rxBusProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // A null target is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then this class's own fields.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // Direct assignment requires rxBus and sharedPrefs to be accessible from this package.
    instance.rxBus = rxBusProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
