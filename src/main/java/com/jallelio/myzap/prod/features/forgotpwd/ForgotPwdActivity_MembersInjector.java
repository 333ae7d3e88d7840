/*
 * Fills the dependencies of a ForgotPwdActivity by reusing the injectors of its base classes:
 * analytics through the injector of BaseActivity and the presenter through that of
 * BasePresenterActivity. Each injection asks the providers again for an instance.
 */
package com.jallelio.myzap.prod.features.forgotpwd;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForgotPwdActivity_MembersInjector implements MembersInjector<ForgotPwdActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ForgotPwdContract.Presenter> presenterProvider;

  public ForgotPwdActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<ForgotPwdContract.Presenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<ForgotPwdActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<ForgotPwdContract.Presenter> presenterProvider) {
    return new ForgotPwdActivity_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPwdActivity instance) {
    // Rejects a null activity before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Analytics is set before the presenter, following the base classes from BaseActivity down.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
