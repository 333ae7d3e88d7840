/*
 * Fills the dependencies of SmsContactActivity that are declared by its base classes. It keeps
 * providers for Analytics and the presenter, and injectMembers hands them to the base-class
 * injectors; create is a static shortcut for the constructor.
 */
package com.jallelio.myzap.prod.features.contact.sms;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsContactActivity_MembersInjector implements MembersInjector<SmsContactActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SmsContactContract.Presenter> presenterProvider;

  public SmsContactActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<SmsContactContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmsContactActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<SmsContactContract.Presenter> presenterProvider) {
    return new SmsContactActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SmsContactActivity instance) {
    // Rejects a null activity with a NullPointerException before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Analytics is set through the BaseActivity injector and the presenter through the
    // BasePresenterActivity injector, each reading from its own provider.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
