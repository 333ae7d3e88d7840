/*
 * Fills the injectable fields of a MainActivity from Dagger providers. injectMembers rejects a
 * null activity. It then runs the base-class injectors for analytics and the presenter, and
 * afterwards assigns the activity's own five fields, calling each provider's get() once per
 * injection. The static inject methods set one field at a time for callers that need only that
 * field.
 */
package com.jallelio.myzap.prod;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.features.main.MainContract;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import io.split.android.client.SplitClient;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per injected field. They are stored at construction and queried again on every
   * injectMembers call.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MainContract.Presenter> presenterProvider;

  /**
   * The two RxBus providers are separate, so mBus and publishSubjectBus can hold different
   * instances, depending on how each is bound.
   */
  private final Provider<RxBus> mBusProvider;

  private final Provider<RxBus> publishSubjectBusProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<RemoteConfig> mRemoteConfigProvider;

  private final Provider<SplitClient> splitClientProvider;

  public MainActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<MainContract.Presenter> presenterProvider, Provider<RxBus> mBusProvider,
      Provider<RxBus> publishSubjectBusProvider, Provider<Cache> cacheProvider,
      Provider<RemoteConfig> mRemoteConfigProvider, Provider<SplitClient> splitClientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.mBusProvider = mBusProvider;
    this.publishSubjectBusProvider = publishSubjectBusProvider;
    this.cacheProvider = cacheProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.splitClientProvider = splitClientProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<MainContract.Presenter> presenterProvider, Provider<RxBus> mBusProvider,
      Provider<RxBus> publishSubjectBusProvider, Provider<Cache> cacheProvider,
      Provider<RemoteConfig> mRemoteConfigProvider, Provider<SplitClient> splitClientProvider) {
    return new MainActivity_MembersInjector(analyticsProvider, presenterProvider, mBusProvider, publishSubjectBusProvider, cacheProvider, mRemoteConfigProvider, splitClientProvider);
  }

  /**
   * Base-class members are set before the activity's own fields, following the class hierarchy
   * from the top down.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      // The check runs before any provider is touched, so a null target causes no provider calls
      // at all.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // Whether get() returns a shared or a fresh object depends on the provider's binding scope,
    // not on this class.
    instance.mBus = mBusProvider.get();
    instance.publishSubjectBus = publishSubjectBusProvider.get();
    instance.cache = cacheProvider.get();
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.splitClient = splitClientProvider.get();
  }

  /**
   * Sets only mBus, leaving the activity's other fields untouched.
   */
  public static void injectMBus(MainActivity instance, Provider<RxBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectPublishSubjectBus(MainActivity instance,
      Provider<RxBus> publishSubjectBusProvider) {
    instance.publishSubjectBus = publishSubjectBusProvider.get();
  }

  public static void injectCache(MainActivity instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectMRemoteConfig(MainActivity instance,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectSplitClient(MainActivity instance,
      Provider<SplitClient> splitClientProvider) {
    instance.splitClient = splitClientProvider.get();
  }
}
