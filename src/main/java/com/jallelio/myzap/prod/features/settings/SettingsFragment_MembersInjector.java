package com.jallelio.myzap.prod.features.settings;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Cache> mCacheProvider;

  private final Provider<GoogleAccountCredential> credentialProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SettingsContract.Presenter<SettingsContract.View>> presenterProvider;

  public SettingsFragment_MembersInjector(
      Provider<Cache> mCacheProvider,
      Provider<GoogleAccountCredential> credentialProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SettingsContract.Presenter<SettingsContract.View>> presenterProvider) {
    this.mCacheProvider = mCacheProvider;
    this.credentialProvider = credentialProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<GoogleAccountCredential> credentialProvider,
      Provider<SettingsContract.Presenter<SettingsContract.View>> presenterProvider,
      Provider<Cache> mCacheProvider,
      Provider<Analytics> analyticsProvider) {
    return new SettingsFragment_MembersInjector(mCacheProvider, credentialProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCache = mCacheProvider.get();
    instance.credential = credentialProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectMCache(SettingsFragment instance, Provider<Cache> mCacheProvider) {
    instance.mCache = mCacheProvider.get();
  }

  public static void injectCredential(SettingsFragment instance, Provider<GoogleAccountCredential> credentialProvider) {
    instance.credential = credentialProvider.get();
  }

  public static void injectAnalytics(SettingsFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectPresenter(SettingsFragment instance, Provider<SettingsContract.Presenter<SettingsContract.View>> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
