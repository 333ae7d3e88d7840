/*
 * Fills EmailPreviewActivity's injected fields. After rejecting a null activity, it hands the
 * analytics and then the presenter provider to the base-class injectors. The activity declares no
 * injected fields of its own, so nothing else is set. create only wraps the constructor.
 */
package com.jallelio.myzap.prod.features.contact.agentemails;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmailPreviewActivity_MembersInjector implements MembersInjector<EmailPreviewActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<EmailPreviewContract.Presenter> presenterProvider;

  public EmailPreviewActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<EmailPreviewContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailPreviewActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<EmailPreviewContract.Presenter> presenterProvider) {
    return new EmailPreviewActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EmailPreviewActivity instance) {
    // Checked first, so a null activity fails before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
