/*
 * Injects a SocialSharingActivity only through the base-class helpers. Analytics is set via
 * BaseActivity_MembersInjector, then the presenter via BasePresenterActivity_MembersInjector, in
 * that order. Unlike the settings injectors, it sets no field of its own.
 */
package com.jallelio.myzap.prod.features.social;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialSharingActivity_MembersInjector implements MembersInjector<SocialSharingActivity> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<SocialSharingContract.Presenter> presenterProvider;

  public SocialSharingActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<SocialSharingContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialSharingActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<SocialSharingContract.Presenter> presenterProvider) {
    return new SocialSharingActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SocialSharingActivity instance) {
    // A null activity throws before either helper runs, so no field is left half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    // This supplies the presenter that SocialSharingActivity later uses in initLayout.
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
