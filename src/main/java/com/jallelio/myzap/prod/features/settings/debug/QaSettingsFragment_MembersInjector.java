/*
 * Fills the six injected fields of QaSettingsFragment from Dagger providers. An injector built by
 * the constructor or by create() keeps only the providers. injectMembers calls get() on each
 * provider at injection time and writes the results into the fragment's package-private fields.
 * Each static inject method sets one field from a given provider. The fragment's fields are
 * reachable only because both classes share a package.
 */
package com.jallelio.myzap.prod.features.settings.debug;

import android.content.SharedPreferences;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.jallelio.myzap.prod.features.main.MainContract;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaSettingsFragment_MembersInjector implements MembersInjector<QaSettingsFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again. Whether that
   * returns a new object or a shared one depends on each provider's binding.
   */
  private final Provider<GoogleAccountCredential> credentialProvider;

  private final Provider<QaSettingsContract.Presenter<QaSettingsContract.View>> presenterProvider;

  private final Provider<MainContract.Presenter> mMainPresenterProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<com.syvifen.dragon.core.Cache> securedCacheProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public QaSettingsFragment_MembersInjector(
      Provider<GoogleAccountCredential> credentialProvider,
      Provider<QaSettingsContract.Presenter<QaSettingsContract.View>> presenterProvider,
      Provider<MainContract.Presenter> mMainPresenterProvider,
      Provider<Cache> cacheProvider,
      Provider<com.syvifen.dragon.core.Cache> securedCacheProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.credentialProvider = credentialProvider;
    this.presenterProvider = presenterProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
    this.cacheProvider = cacheProvider;
    this.securedCacheProvider = securedCacheProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static entry point that matches the constructor but is typed as the MembersInjector interface.
   */
  public static MembersInjector<QaSettingsFragment> create(
      Provider<GoogleAccountCredential> credentialProvider,
      Provider<QaSettingsContract.Presenter<QaSettingsContract.View>> presenterProvider,
      Provider<MainContract.Presenter> mMainPresenterProvider,
      Provider<Cache> cacheProvider,
      Provider<com.syvifen.dragon.core.Cache> securedCacheProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new QaSettingsFragment_MembersInjector(credentialProvider, presenterProvider, mMainPresenterProvider, cacheProvider, securedCacheProvider, prefsProvider);
  }

  @Override
  public void injectMembers(QaSettingsFragment instance) {
    // A null fragment fails here with a message, before any provider's get() is invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in a fixed order, from credential to prefs. If a provider throws, the
    // fields before it stay set and the rest keep their old values.
    instance.credential = credentialProvider.get();
    instance.presenter = presenterProvider.get();
    instance.mMainPresenter = mMainPresenterProvider.get();
    instance.cache = cacheProvider.get();
    instance.securedCache = securedCacheProvider.get();
    instance.prefs = prefsProvider.get();
  }

  /**
   * Sets only this one field, so a caller can inject a single dependency without touching the
   * others.
   */
  public static void injectCredential(
      QaSettingsFragment instance, Provider<GoogleAccountCredential> credentialProvider) {
    instance.credential = credentialProvider.get();
  }

  public static void injectPresenter(
      QaSettingsFragment instance, Provider<QaSettingsContract.Presenter<QaSettingsContract.View>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectMMainPresenter(
      QaSettingsFragment instance, Provider<MainContract.Presenter> mMainPresenterProvider) {
    instance.mMainPresenter = mMainPresenterProvider.get();
  }

  public static void injectCache(QaSettingsFragment instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectSecuredCache(
      QaSettingsFragment instance, Provider<com.syvifen.dragon.core.Cache> securedCacheProvider) {
    instance.securedCache = securedCacheProvider.get();
  }

  public static void injectPrefs(
      QaSettingsFragment instance, Provider<SharedPreferences> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }
}
