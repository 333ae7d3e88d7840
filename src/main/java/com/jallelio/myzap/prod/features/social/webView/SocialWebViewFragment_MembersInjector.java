/*
 * Dagger members injector for SocialWebViewFragment. It fills the analytics field declared in the
 * base fragment and the presenter declared in BasePresenterFragment, delegating each to that
 * class's own injector. A new value is taken from each Provider on every injectMembers call.
 */
package com.jallelio.myzap.prod.features.social.webView;

import com.jallelio.myzap.prod.base.BaseFragment_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterFragment_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialWebViewFragment_MembersInjector implements MembersInjector<SocialWebViewFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SocialWebViewContract.Presenter> presenterProvider;

  public SocialWebViewFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<SocialWebViewContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialWebViewFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<SocialWebViewContract.Presenter> presenterProvider) {
    return new SocialWebViewFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SocialWebViewFragment instance) {
    // Fails fast with a message instead of letting a base-class injector fail on the null
    // reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the presenter, following the class hierarchy from
    // the top down.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
