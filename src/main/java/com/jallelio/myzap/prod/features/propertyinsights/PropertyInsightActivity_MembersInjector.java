/*
 * Fills the injectable members of a property insight activity from two providers, one for
 * analytics and one for the screen's presenter. The values are handed to the base-class injectors,
 * so the fields they set live in the activity's superclasses, not in this injector.
 */
package com.jallelio.myzap.prod.features.propertyinsights;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the two providers, so one injector can fill any number of activity instances.
 */
public final class PropertyInsightActivity_MembersInjector implements MembersInjector<PropertyInsightActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PropertyInsightContract.Presenter> presenterProvider;

  public PropertyInsightActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<PropertyInsightContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PropertyInsightActivity> create(
      Provider<Analytics> analyticsProvider, Provider<PropertyInsightContract.Presenter> presenterProvider) {
    return new PropertyInsightActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PropertyInsightActivity instance) {
    // A null activity fails fast with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Analytics is set first and the presenter second, each through a base-class helper that is
    // given the provider itself.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
