/*
 * Injects the survey screen's fields from two providers: the analytics object held by the base
 * activity and the presenter held by the base presenter activity. create builds an injector for
 * the given providers. injectMembers fills an instance after it exists, each base-class member
 * through that base class's own injector.
 */
package com.jallelio.myzap.prod.features.nps;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NpsSurveyActivity_MembersInjector implements MembersInjector<NpsSurveyActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<NpsSurveyContract.Presenter> presenterProvider;

  public NpsSurveyActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<NpsSurveyContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NpsSurveyActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<NpsSurveyContract.Presenter> presenterProvider) {
    return new NpsSurveyActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NpsSurveyActivity instance) {
    // A null instance fails at once with NullPointerException instead of partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection runs base class first: analytics for the activity base, then the presenter for the
    // presenter base.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
