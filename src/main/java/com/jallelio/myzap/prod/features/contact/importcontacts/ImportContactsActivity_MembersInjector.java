/*
 * Fills the injected fields of an ImportContactsActivity from two providers: analytics through the
 * base activity's injector, then the presenter through the base presenter activity's injector. The
 * constructor and create only store the providers. injectMembers throws NullPointerException for a
 * null instance before it uses either provider.
 */
package com.jallelio.myzap.prod.features.contact.importcontacts;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportContactsActivity_MembersInjector
    implements MembersInjector<ImportContactsActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ImportContactsContract.Presenter> presenterProvider;

  public ImportContactsActivity_MembersInjector(
      Provider<Analytics> analyticsProvider, Provider<ImportContactsContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImportContactsActivity> create(
      Provider<Analytics> analyticsProvider, Provider<ImportContactsContract.Presenter> presenterProvider) {
    return new ImportContactsActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ImportContactsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
