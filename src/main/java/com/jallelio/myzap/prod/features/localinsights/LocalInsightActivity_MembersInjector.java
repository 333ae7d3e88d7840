/*
 * Dagger MembersInjector for LocalInsightActivity. It holds one provider per injected field.
 * injectMembers sets the base-class analytics and presenter fields through the base injectors,
 * then sets the activity's rxBus, prefs and mBus fields. Only four providers come in, so mBus is
 * served by the RxBus provider. The static inject methods set a single field each.
 */
package com.jallelio.myzap.prod.features.localinsights;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalInsightActivity_MembersInjector implements MembersInjector<LocalInsightActivity> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<RxBus> mBusProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocalInsightContract.Presenter> presenterProvider;

  /**
   * The argument order here (analytics, presenter, RxBus, prefs) must match create, which passes
   * them through unchanged.
   */
  public LocalInsightActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<LocalInsightContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.prefsProvider = prefsProvider;
    this.mBusProvider = rxBusProvider;
  }

  public static MembersInjector<LocalInsightActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<LocalInsightContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new LocalInsightActivity_MembersInjector(
        analyticsProvider, presenterProvider, rxBusProvider, prefsProvider);
  }

  @Override
  public void injectMembers(LocalInsightActivity instance) {
    // Rejects null at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the activity's own fields.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.rxBus = rxBusProvider.get();
    instance.prefs = prefsProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * Sets only rxBus from the given provider.
   */
  public static void injectRxBus(LocalInsightActivity instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectPrefs(
      LocalInsightActivity instance, Provider<SharedPreferences> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  /**
   * Sets only mBus; the per-field method and injectMembers must stay consistent.
   */
  public static void injectMBus(LocalInsightActivity instance, Provider<RxBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
