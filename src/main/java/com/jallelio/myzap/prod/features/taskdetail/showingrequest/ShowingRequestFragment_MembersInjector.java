/*
 * Fills the injectable fields of a ShowingRequestFragment. injectMembers first delegates to the
 * base fragment and base presenter-fragment injectors for the analytics and presenter fields. It
 * then sets the four fields declared by this fragment from their providers. Each injection calls
 * get() on each of those four providers once, so a fragment receives whatever each provider hands
 * out at that moment. The static inject helpers set one field each, for code that injects a single
 * member.
 */
package com.jallelio.myzap.prod.features.taskdetail.showingrequest;

import android.content.SharedPreferences;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowingRequestFragment_MembersInjector
    implements MembersInjector<ShowingRequestFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShowingRequestContract.Presenter> presenterProvider;

  /**
   * qaPrefs and mPrefs come from two separate SharedPreferences providers; since they share a
   * type, swapping their positions in the constructor or create() still compiles but feeds each
   * field the other's preferences.
   */
  private final Provider<SharedPreferences> qaPrefsProvider;

  private final Provider<RxBus> mBusProvider;

  private final Provider<GoogleAccountCredential> mCredentialProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  public ShowingRequestFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ShowingRequestContract.Presenter> presenterProvider,
      Provider<SharedPreferences> qaPrefsProvider,
      Provider<RxBus> mBusProvider,
      Provider<GoogleAccountCredential> mCredentialProvider,
      Provider<SharedPreferences> mPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.qaPrefsProvider = qaPrefsProvider;
    this.mBusProvider = mBusProvider;
    this.mCredentialProvider = mCredentialProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<ShowingRequestFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ShowingRequestContract.Presenter> presenterProvider,
      Provider<SharedPreferences> qaPrefsProvider,
      Provider<RxBus> mBusProvider,
      Provider<GoogleAccountCredential> mCredentialProvider,
      Provider<SharedPreferences> mPrefsProvider) {
    return new ShowingRequestFragment_MembersInjector(
        analyticsProvider,
        presenterProvider,
        qaPrefsProvider,
        mBusProvider,
        mCredentialProvider,
        mPrefsProvider);
  }

  @Override
  public void injectMembers(ShowingRequestFragment instance) {
    // Fails fast with a clear message, before any field is set, instead of dereferencing null
    // partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set before this class's own fields, and the base helpers are given
    // the providers themselves rather than values.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.qaPrefs = qaPrefsProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mCredential = mCredentialProvider.get();
    instance.mPrefs = mPrefsProvider.get();
  }

  /**
   * Each static helper pulls a value from its provider and overwrites just that one field, leaving
   * the others untouched.
   */
  public static void injectQaPrefs(
      ShowingRequestFragment instance, Provider<SharedPreferences> qaPrefsProvider) {
    instance.qaPrefs = qaPrefsProvider.get();
  }

  public static void injectMBus(ShowingRequestFragment instance, Provider<RxBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMCredential(
      ShowingRequestFragment instance, Provider<GoogleAccountCredential> mCredentialProvider) {
    instance.mCredential = mCredentialProvider.get();
  }

  public static void injectMPrefs(
      ShowingRequestFragment instance, Provider<SharedPreferences> mPrefsProvider) {
    instance.mPrefs = mPrefsProvider.get();
  }
}
