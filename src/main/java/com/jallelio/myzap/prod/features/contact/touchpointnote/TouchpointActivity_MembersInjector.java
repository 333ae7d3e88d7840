/*
 * Fills a TouchpointActivity's injected members from two providers, one for analytics and one for
 * the touchpoint presenter. create is a static form of the constructor. injectMembers hands each
 * field to the injector of the base activity class that declares it, analytics first and then the
 * presenter.
 */
package com.jallelio.myzap.prod.features.contact.touchpointnote;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TouchpointActivity_MembersInjector
    implements MembersInjector<TouchpointActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TouchpointContract.Presenter> presenterProvider;

  public TouchpointActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<TouchpointContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TouchpointActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<TouchpointContract.Presenter> presenterProvider) {
    return new TouchpointActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TouchpointActivity instance) {
    // A null target fails at once with this message instead of failing later inside a base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
