/*
 * Fills the injectable fields of a ListingAppointmentFragment from six providers. The analytics
 * and presenter fields belong to base classes, so their assignment is handed to the base-class
 * injectors. The other four fields are assigned here directly. Each provider is asked for its
 * value once per injectMembers call. The static inject* helpers set one field at a time in the
 * same way, so other injectors can reuse them.
 */
package com.jallelio.myzap.prod.features.taskdetail.listingappointment;

import android.content.SharedPreferences;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.ServerUrl;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingAppointmentFragment_MembersInjector implements MembersInjector<ListingAppointmentFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ListingAppointmentContract.Presenter> presenterProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<GoogleAccountCredential> mCredentialProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<ServerUrl> serverUrlProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs, so building the
   * injector has no side effects on the object graph.
   */
  public ListingAppointmentFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ListingAppointmentContract.Presenter> presenterProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<GoogleAccountCredential> mCredentialProvider,
      Provider<SharedPreferences> mPrefsProvider,
      Provider<ServerUrl> serverUrlProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mCredentialProvider = mCredentialProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.serverUrlProvider = serverUrlProvider;
  }

  /**
   * Static factory that matches the constructor argument for argument; the argument order must
   * stay aligned with it, since several providers could be swapped without a type error only if
   * their types matched.
   */
  public static MembersInjector<ListingAppointmentFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ListingAppointmentContract.Presenter> presenterProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<GoogleAccountCredential> mCredentialProvider,
      Provider<SharedPreferences> mPrefsProvider,
      Provider<ServerUrl> serverUrlProvider) {
    return new ListingAppointmentFragment_MembersInjector(
        analyticsProvider,
        presenterProvider,
        mRxBusProvider,
        mCredentialProvider,
        mPrefsProvider,
        serverUrlProvider);
  }

  @Override
  public void injectMembers(ListingAppointmentFragment instance) {
    // Fails fast before any field is touched, so a null target never ends up half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the subclass fields, following the class hierarchy
    // from top to bottom.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    // get() runs at injection time, so whether the fragment receives a fresh or a shared RxBus
    // depends on how the provider's binding is scoped.
    instance.mRxBus = mRxBusProvider.get();
    instance.mCredential = mCredentialProvider.get();
    instance.mPrefs = mPrefsProvider.get();
    instance.serverUrl = serverUrlProvider.get();
  }

  /**
   * Sets only mRxBus, for callers that inject this one field on its own; it resolves the provider
   * the same way injectMembers does.
   */
  public static void injectMRxBus(
      ListingAppointmentFragment instance, Provider<RxBus> mRxBusProvider) {
    instance.mRxBus = mRxBusProvider.get();
  }

  public static void injectMCredential(
      ListingAppointmentFragment instance, Provider<GoogleAccountCredential> mCredentialProvider) {
    instance.mCredential = mCredentialProvider.get();
  }

  public static void injectMPrefs(
      ListingAppointmentFragment instance, Provider<SharedPreferences> mPrefsProvider) {
    instance.mPrefs = mPrefsProvider.get();
  }

  public static void injectServerUrl(
      ListingAppointmentFragment instance, Provider<ServerUrl> serverUrlProvider) {
    instance.serverUrl = serverUrlProvider.get();
  }
}
