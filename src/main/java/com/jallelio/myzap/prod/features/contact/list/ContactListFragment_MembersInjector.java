/*
 * Fills the injected fields of ContactListFragment. injectMembers first sets the analytics and
 * presenter fields through the injectors of the base fragment classes, then the fragment's own
 * shared preferences, bus and remote config. Each provider is asked once per call, so whether
 * instances are shared is decided by the component's bindings. The static methods each set one
 * field, for callers that need just that one.
 */
package com.jallelio.myzap.prod.features.contact.list;

import android.content.SharedPreferences;
import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  /**
   * The first two providers feed fields declared in the base fragment classes, not in
   * ContactListFragment.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ContactListContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ContactListFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ContactListContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RxBus> rxBusProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.rxBusProvider = rxBusProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<ContactListFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ContactListContract.Presenter> presenterProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RxBus> rxBusProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ContactListFragment_MembersInjector(analyticsProvider, presenterProvider, sharedPrefsProvider, rxBusProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    // A null instance fails at once with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    // The presenter is whatever the component binds ContactListContract.Presenter to.
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.rxBus = rxBusProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
  }

  public static void injectSharedPrefs(ContactListFragment instance, Provider<SharedPreferences> sharedPrefsProvider) {
    instance.sharedPrefs = sharedPrefsProvider.get();
  }

  public static void injectRxBus(ContactListFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectRemoteConfig(ContactListFragment instance, Provider<RemoteConfig> remoteConfigProvider) {
    instance.remoteConfig = remoteConfigProvider.get();
  }
}
