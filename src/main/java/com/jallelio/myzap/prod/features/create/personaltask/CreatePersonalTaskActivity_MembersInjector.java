/*
 * Fills the injected fields of CreatePersonalTaskActivity from four providers. Analytics and the
 * presenter go through the base-class injectors, and the shared preferences and Google account
 * credential are assigned directly. create builds an injector from the providers. injectMembers
 * fills all four fields in one pass, while the static injectMPrefs and injectMCredential each set
 * a single field. Every call asks each provider again through get, so whether an activity gets a
 * shared or a fresh instance is up to the provider.
 */
package com.jallelio.myzap.prod.features.create.personaltask;

import android.content.SharedPreferences;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreatePersonalTaskActivity_MembersInjector implements MembersInjector<CreatePersonalTaskActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CreatePersonalTaskContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<GoogleAccountCredential> mCredentialProvider;

  public CreatePersonalTaskActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CreatePersonalTaskContract.Presenter> presenterProvider,
      Provider<SharedPreferences> mPrefsProvider,
      Provider<GoogleAccountCredential> mCredentialProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mCredentialProvider = mCredentialProvider;
  }

  public static MembersInjector<CreatePersonalTaskActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<CreatePersonalTaskContract.Presenter> presenterProvider,
      Provider<SharedPreferences> mPrefsProvider,
      Provider<GoogleAccountCredential> mCredentialProvider) {
    return new CreatePersonalTaskActivity_MembersInjector(analyticsProvider, presenterProvider, mPrefsProvider, mCredentialProvider);
  }

  @Override
  public void injectMembers(CreatePersonalTaskActivity instance) {
    // A null activity is rejected before any provider is asked, so no get runs and no field is
    // half filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared in the base activity classes are filled through their own injectors before
    // this class's own mPrefs and mCredential.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.mPrefs = mPrefsProvider.get();
    instance.mCredential = mCredentialProvider.get();
  }

  /**
   * Sets mPrefs alone and has no null check. With a null instance the provider's get still runs
   * first, and the assignment then throws NullPointerException.
   */
  public static void injectMPrefs(CreatePersonalTaskActivity instance, Provider<SharedPreferences> mPrefsProvider) {
    instance.mPrefs = mPrefsProvider.get();
  }

  public static void injectMCredential(CreatePersonalTaskActivity instance, Provider<GoogleAccountCredential> mCredentialProvider) {
    instance.mCredential = mCredentialProvider.get();
  }
}
