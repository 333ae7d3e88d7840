/*
 * Fills the injectable fields of a ListingDetailActivity from four Dagger providers. The static
 * create method wraps the providers in an injector. injectMembers then reads each provider once
 * per call and writes the values into the activity. It hands analytics and the presenter to the
 * base-class injectors, then sets prefs and remoteConfig directly.
 */
package com.jallelio.myzap.prod.features.business.listings.listingdetail;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingDetailActivity_MembersInjector implements MembersInjector<ListingDetailActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ListingDetailContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ListingDetailActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<ListingDetailContract.Presenter> presenterProvider, Provider<SharedPreferences> prefsProvider, Provider<RemoteConfig> remoteConfigProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.prefsProvider = prefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<ListingDetailActivity> create(Provider<Analytics> analyticsProvider, Provider<ListingDetailContract.Presenter> presenterProvider, Provider<SharedPreferences> prefsProvider, Provider<RemoteConfig> remoteConfigProvider) {  
      return new ListingDetailActivity_MembersInjector(analyticsProvider, presenterProvider, prefsProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(ListingDetailActivity instance) {
    // A null activity is rejected before any provider is read, so no provider's get runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first through the shared base injectors, which take the
    // provider itself rather than a value. The two fields declared on ListingDetailActivity
    // follow.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // get is called anew on every injection, so whether the same SharedPreferences or RemoteConfig
    // object is reused depends on the provider's scope.
    instance.prefs = prefsProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
  }
}
