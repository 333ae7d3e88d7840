/*
 * Fills ReminderFragment's injectable fields from four Dagger providers. create wraps the
 * providers in an injector. injectMembers rejects a null fragment, hands analytics and the
 * presenter to the base fragment injectors, then sets rxBus and sharedPrefs directly. It reads
 * each provider once per call.
 */
package com.jallelio.myzap.prod.features.business.reminders;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderFragment_MembersInjector implements MembersInjector<ReminderFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ReminderContract.Presenter> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public ReminderFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<ReminderContract.Presenter> presenterProvider, Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPrefsProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ReminderFragment> create(Provider<Analytics> analyticsProvider, Provider<ReminderContract.Presenter> presenterProvider, Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPrefsProvider) {  
      return new ReminderFragment_MembersInjector(analyticsProvider, presenterProvider, rxBusProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ReminderFragment instance) {
    // The check comes first, so no provider runs for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    // Base-class fields go through the base injectors, which take the provider itself. Only the
    // two fields of ReminderFragment are assigned here directly.
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.rxBus = rxBusProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
