/*
 * Fills the injectable fields of a QaDeepLinkActivity from two providers held since construction.
 * Analytics goes through the shared BaseActivity helper first, then prefs is set directly.
 */
package com.jallelio.myzap.prod.features.settings.debug.deeplink;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaDeepLinkActivity_MembersInjector
    implements MembersInjector<QaDeepLinkActivity> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<SharedPreferences> prefsProvider;

  public QaDeepLinkActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<QaDeepLinkActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new QaDeepLinkActivity_MembersInjector(analyticsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(QaDeepLinkActivity instance) {
    // A null activity is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    // The preferences are fetched from the provider again on every injectMembers call, so whether
    // two activities share one instance depends on how that provider is bound.
    instance.prefs = prefsProvider.get();
  }
}
