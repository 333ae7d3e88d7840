/*
 * Fills an AccountFragment's injected fields from Dagger providers. injectMembers first hands the
 * analytics and presenter fields to the base-class injectors, then pulls RemoteConfig, ServerUrl,
 * Picasso and RxBus from their providers. Each provider's get() is called once per injection;
 * whether it returns a new object depends on how the binding is scoped. The static inject methods
 * set a single field on their own.
 */
package com.jallelio.myzap.prod.features.account;

import com.squareup.picasso.Picasso;
import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.ServerUrl;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountContract.Presenter> presenterProvider;

  private final Provider<RemoteConfig> mRemoteConfigProvider;

  private final Provider<ServerUrl> serverUrlProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * The constructor keeps the providers without calling them, so nothing is resolved until
   * injectMembers runs.
   */
  public AccountFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<AccountContract.Presenter> presenterProvider,
      Provider<RemoteConfig> mRemoteConfigProvider,
      Provider<ServerUrl> serverUrlProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<RxBus> rxBusProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.serverUrlProvider = serverUrlProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<AccountContract.Presenter> presenterProvider,
      Provider<RemoteConfig> mRemoteConfigProvider,
      Provider<ServerUrl> serverUrlProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<RxBus> rxBusProvider) {
    return new AccountFragment_MembersInjector(
        analyticsProvider,
        presenterProvider,
        mRemoteConfigProvider,
        serverUrlProvider,
        mPicassoProvider,
        rxBusProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Rejects a null target up front with a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the fields declared in AccountFragment.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // Direct field writes are why the matching AccountFragment fields have package visibility.
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.serverUrl = serverUrlProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectMRemoteConfig(
      AccountFragment instance, Provider<RemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectServerUrl(
      AccountFragment instance, Provider<ServerUrl> serverUrlProvider) {
    instance.serverUrl = serverUrlProvider.get();
  }

  public static void injectMPicasso(
      AccountFragment instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectRxBus(AccountFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
