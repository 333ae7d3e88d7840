/*
 * Fills a BusinessFragment's injected fields from five providers. Analytics and the presenter are
 * set through the base-class injectors, then sharedPrefs, cache and rxBus are assigned directly. A
 * value is fetched from each provider on every injectMembers call.
 */
package com.jallelio.myzap.prod.features.business;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; what each get returns depends on how that provider is
 * bound.
 */
public final class BusinessFragment_MembersInjector implements MembersInjector<BusinessFragment> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<BusinessContract.Presenter> presenterProvider;

    private final Provider<SharedPreferences> sharedPrefsProvider;

    private final Provider<Cache> cacheProvider;

    private final Provider<RxBus> rxBusProvider;

    public BusinessFragment_MembersInjector(
            Provider<Analytics> analyticsProvider,
            Provider<BusinessContract.Presenter> presenterProvider,
            Provider<SharedPreferences> sharedPrefsProvider,
            Provider<Cache> cacheProvider,
            Provider<RxBus> rxBusProvider) {  
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.cacheProvider = cacheProvider;
        this.rxBusProvider = rxBusProvider;
    }

    public static MembersInjector<BusinessFragment> create(
            Provider<Analytics> analyticsProvider,
            Provider<BusinessContract.Presenter> presenterProvider,
            Provider<SharedPreferences> sharedPrefsProvider,
            Provider<Cache> cacheProvider,
            Provider<RxBus> rxBusProvider) {  
        // Only wraps the providers; no provider is queried until injectMembers runs.
        return new BusinessFragment_MembersInjector(analyticsProvider, presenterProvider, sharedPrefsProvider, cacheProvider, rxBusProvider);
    }

    @Override
    public void injectMembers(BusinessFragment instance) {  
        // A null target fails at once with a clear message instead of later at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled first, then the fields this class declares.
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
        BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.cache = cacheProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Sets only this one field, for callers that inject fields one by one.
   */
  public static void injectSharedPrefs(BusinessFragment instance, Provider<SharedPreferences> sharedPrefsProvider) {
    instance.sharedPrefs = sharedPrefsProvider.get();
  }

  public static void injectCache(BusinessFragment instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }
}
