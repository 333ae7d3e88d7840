/*
 * Fills the injectable fields of a QASocialShareActivity. The analytics field is set through the
 * BaseActivity helper, then prefs is assigned from its provider. The providers are stored once,
 * and create is only a static shortcut for the constructor.
 */
package com.jallelio.myzap.prod.features.settings.debug.social;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QASocialShareActivity_MembersInjector
    implements MembersInjector<QASocialShareActivity> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<SharedPreferences> prefsProvider;

  public QASocialShareActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<QASocialShareActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new QASocialShareActivity_MembersInjector(analyticsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(QASocialShareActivity instance) {
    // A null activity throws here, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    // prefs is asked for on every injection, and nothing is cached in this class.
    instance.prefs = prefsProvider.get();
  }
}
