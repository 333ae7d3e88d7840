/*
 * Fills AgentInsightActivity's injected fields from four providers that are stored when the
 * injector is built. Each injectMembers call first hands the analytics and presenter providers to
 * the base-class injectors, then sets rxBus and prefs by calling get on their own providers. A
 * value is asked for on every injection rather than kept from an earlier one. The static
 * injectRxBus and injectPrefs set a single field the same way.
 */
package com.jallelio.myzap.prod.features.agentinsights;

import android.content.SharedPreferences;
import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AgentInsightActivity_MembersInjector implements MembersInjector<AgentInsightActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AgentInsightContract.Presenter> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public AgentInsightActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<AgentInsightContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static factory that only wraps the constructor; the providers are stored, not queried, until
   * injectMembers runs.
   */
  public static MembersInjector<AgentInsightActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<AgentInsightContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new AgentInsightActivity_MembersInjector(analyticsProvider, presenterProvider, rxBusProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AgentInsightActivity instance) {
    // A null activity is rejected before any field is touched, so no injection is left half done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics and presenter fields go through the base activities' injectors first, then
    // rxBus and prefs are set directly.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.rxBus = rxBusProvider.get();
    instance.prefs = prefsProvider.get();
  }

  public static void injectRxBus(AgentInsightActivity instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectPrefs(AgentInsightActivity instance, Provider<SharedPreferences> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}
