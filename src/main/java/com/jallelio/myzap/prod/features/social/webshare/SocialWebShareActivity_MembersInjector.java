/*
 * Sets the analytics and presenter fields of SocialWebShareActivity from their providers, through
 * the injectors of its base classes. The activity has no injected fields of its own. Each
 * injectMembers call takes values from the providers, analytics first and then the presenter.
 */
package com.jallelio.myzap.prod.features.social.webshare;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialWebShareActivity_MembersInjector implements MembersInjector<SocialWebShareActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SocialWebShareContract.Presenter> presenterProvider;

  public SocialWebShareActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<SocialWebShareContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialWebShareActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<SocialWebShareContract.Presenter> presenterProvider) {
    return new SocialWebShareActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SocialWebShareActivity instance) {
    // A null target is rejected with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
