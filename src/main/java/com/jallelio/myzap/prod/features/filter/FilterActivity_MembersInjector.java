/*
 * Fills FilterActivity's injected members from two providers. After rejecting a null instance, it
 * sets analytics through the base-activity injector and then the presenter through the
 * base-presenter-activity injector. That order means a failure in analytics injection leaves the
 * presenter unset. Each call reads from the provider, so repeated injections may receive different
 * objects.
 */
package com.jallelio.myzap.prod.features.filter;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FilterContract.Presenter> presenterProvider;

  public FilterActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<FilterContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<FilterContract.Presenter> presenterProvider) {
    return new FilterActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Fails fast with an explicit message instead of letting a delegate injector hit the null
    // later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
