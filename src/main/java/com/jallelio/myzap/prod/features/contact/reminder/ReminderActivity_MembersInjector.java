/*
 * Injects a reminder screen Activity after it is built. The injector holds one provider for
 * analytics and one for the reminder presenter. injectMembers hands each provider to the injector
 * of the base class that declares that member: analytics goes through the BaseActivity injector
 * and the presenter through the BasePresenterActivity injector. create builds the injector from
 * the two providers.
 */
package com.jallelio.myzap.prod.features.contact.reminder;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReminderActivity_MembersInjector implements MembersInjector<ReminderActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ReminderContract.Presenter> presenterProvider;

  public ReminderActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ReminderContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReminderActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<ReminderContract.Presenter> presenterProvider) {
    return new ReminderActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReminderActivity instance) {
    // A null activity fails at once with a NullPointerException, before either member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
