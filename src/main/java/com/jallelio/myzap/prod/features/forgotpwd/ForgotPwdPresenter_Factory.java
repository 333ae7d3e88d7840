/*
 * Supplies ForgotPwdPresenter instances for Dagger: get calls the no-argument constructor and then
 * runs the members injector over the new object. Every call returns a new presenter, so a selected
 * brand is never carried over between instances.
 */
package com.jallelio.myzap.prod.features.forgotpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ForgotPwdPresenter_Factory implements Factory<ForgotPwdPresenter> {
  private final MembersInjector<ForgotPwdPresenter> forgotPwdPresenterMembersInjector;

  public ForgotPwdPresenter_Factory(
      MembersInjector<ForgotPwdPresenter> forgotPwdPresenterMembersInjector) {
    this.forgotPwdPresenterMembersInjector = forgotPwdPresenterMembersInjector;
  }

  @Override
  public ForgotPwdPresenter get() {
    return MembersInjectors.injectMembers(
        forgotPwdPresenterMembersInjector,
        new ForgotPwdPresenter(
            ));
  }

  /**
   * Static entry point taking the same single argument as the constructor.
   */
  public static Factory<ForgotPwdPresenter> create(
      MembersInjector<ForgotPwdPresenter> forgotPwdPresenterMembersInjector) {
    return new ForgotPwdPresenter_Factory(forgotPwdPresenterMembersInjector);
  }
}
