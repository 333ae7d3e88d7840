/*
 * Fills the injectable fields of a QaPushNotificationActivity. The analytics field is set through
 * the BaseActivity helper, then prefs is assigned from its own provider. Both providers are fixed
 * at construction.
 */
package com.jallelio.myzap.prod.features.settings.debug.pushnotification;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaPushNotificationActivity_MembersInjector
    implements MembersInjector<QaPushNotificationActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public QaPushNotificationActivity_MembersInjector(
      Provider<Analytics> analyticsProvider, Provider<SharedPreferences> prefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<QaPushNotificationActivity> create(
      Provider<Analytics> analyticsProvider, Provider<SharedPreferences> prefsProvider) {
    return new QaPushNotificationActivity_MembersInjector(analyticsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(QaPushNotificationActivity instance) {
    // A null activity fails fast with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    // prefs is fetched from its provider on each call rather than cached in this injector.
    instance.prefs = prefsProvider.get();
  }
}
