package com.jallelio.myzap.prod.features.remove;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that fills a RemoveContactActivity's inherited fields: it sets the analytics
 * object through the BaseActivity injector and then the presenter through the
 * BasePresenterActivity injector. Both values come from the providers given at construction.
 * create is a static factory equal to calling the constructor.
 */
public final class RemoveContactActivity_MembersInjector implements MembersInjector<RemoveContactActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RemoveContactContract.Presenter> presenterProvider;

  public RemoveContactActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<RemoveContactContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemoveContactActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<RemoveContactContract.Presenter> presenterProvider) {
    return new RemoveContactActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RemoveContactActivity instance) {
    // A null target fails at once, before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Analytics is injected before the presenter.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
