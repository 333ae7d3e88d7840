/*
 * Injects a MainFragment's members. It throws on a null fragment and otherwise delegates to the
 * base-fragment injectors: analytics first, then the presenter of type P. MainFragment declares no
 * injectable fields of its own, so nothing is assigned directly here.
 */
package com.jallelio.myzap.prod;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.mvp.Presenter;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector<P extends Presenter> implements MembersInjector<MainFragment<P>> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<P> presenterProvider;

  public MainFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<P> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends Presenter> MembersInjector<MainFragment<P>> create(
      Provider<Analytics> analyticsProvider, Provider<P> presenterProvider) {
    return new MainFragment_MembersInjector<P>(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics field is injected before the presenter, in the same order used by
    // MainActivity's injector.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
