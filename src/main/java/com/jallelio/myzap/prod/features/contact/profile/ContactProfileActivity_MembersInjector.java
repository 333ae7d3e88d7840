/*
 * Fills the injected fields of ContactProfileActivity from Dagger providers. The four providers
 * are kept from construction, and each injectMembers call asks them for current values. Analytics
 * and the presenter are delegated to the base activity injectors. The bus and remote config are
 * assigned directly, and two static helpers let either field be injected on its own.
 */
package com.jallelio.myzap.prod.features.contact.profile;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.features.main.MainContract;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactProfileActivity_MembersInjector implements MembersInjector<ContactProfileActivity> {
  private final Provider<com.jallelio.myzap.prod.utils.Analytics> analyticsProvider;

  private final Provider<MainContract.Presenter> presenterProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ContactProfileActivity_MembersInjector(
      Provider<com.jallelio.myzap.prod.utils.Analytics> analyticsProvider,
      Provider<MainContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<ContactProfileActivity> create(
      Provider<com.jallelio.myzap.prod.utils.Analytics> analyticsProvider,
      Provider<MainContract.Presenter> presenterProvider,
      Provider<RxBus> rxBusProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ContactProfileActivity_MembersInjector(
        analyticsProvider, presenterProvider, rxBusProvider, remoteConfigProvider);
  }

  /**
   * A null activity fails with an explicit message. Base class fields are set before this class's
   * own, and each provider's get() runs once per call.
   */
  @Override
  public void injectMembers(ContactProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.rxBus = rxBusProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
  }

  /**
   * Sets only the rxBus field, for callers that inject fields one at a time rather than through
   * injectMembers.
   */
  public static void injectRxBus(ContactProfileActivity instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Sets only the remoteConfig field in the same way; the activity reads it when choosing its
   * layout during onCreate.
   */
  public static void injectRemoteConfig(
      ContactProfileActivity instance, Provider<RemoteConfig> remoteConfigProvider) {
    instance.remoteConfig = remoteConfigProvider.get();
  }
}
