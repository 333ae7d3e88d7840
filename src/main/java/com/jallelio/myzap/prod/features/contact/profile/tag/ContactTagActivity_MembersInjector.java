/*
 * Sets the injected members of a ContactTagActivity: the Analytics declared in the base activity
 * and the presenter declared in BasePresenterActivity, each through the static helper of the class
 * that declares the field.
 */
package com.jallelio.myzap.prod.features.contact.profile.tag;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactTagActivity_MembersInjector implements MembersInjector<ContactTagActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ContactTagContract.Presenter> presenterProvider;

  public ContactTagActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ContactTagContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only stores the two providers; nothing is injected until injectMembers
   * runs.
   */
  public static MembersInjector<ContactTagActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<ContactTagContract.Presenter> presenterProvider) {
    return new ContactTagActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactTagActivity instance) {
    // A null activity is rejected at once with a NullPointerException, before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
