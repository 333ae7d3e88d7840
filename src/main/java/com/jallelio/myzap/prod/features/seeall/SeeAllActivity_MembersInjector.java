package com.jallelio.myzap.prod.features.seeall;

import android.content.SharedPreferences;
import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeeAllActivity_MembersInjector implements MembersInjector<SeeAllActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public SeeAllActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<SeeAllActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new SeeAllActivity_MembersInjector(analyticsProvider, rxBusProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(SeeAllActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    instance.rxBus = rxBusProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }

  public static void injectRxBus(SeeAllActivity instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectSharedPrefs(SeeAllActivity instance, Provider<SharedPreferences> sharedPrefsProvider) {
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
