/*
 * Builds the LoginContract.Presenter binding. Each get() fetches a LoginPresenter from
 * loginPresenterProvider, passes it to the module's providesLoginPresenter method and returns the
 * result. The module and provider references never change after construction.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.login.LoginContract;
import com.jallelio.myzap.prod.features.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesLoginPresenterFactory implements Factory<LoginContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public Presenter2Module_ProvidesLoginPresenterFactory(Presenter2Module module,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.module = module;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  /**
   * checkNotNull turns a null from providesLoginPresenter into a NullPointerException with this
   * message, so callers never receive null from get().
   */
  @Override
  public LoginContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesLoginPresenter(loginPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Presenter> create(Presenter2Module module,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new Presenter2Module_ProvidesLoginPresenterFactory(module, loginPresenterProvider);
  }

  /** Proxies {@link Presenter2Module#providesLoginPresenter(LoginPresenter)}. */
  public static LoginContract.Presenter proxyProvidesLoginPresenter(
      Presenter2Module instance, LoginPresenter loginPresenter) {
    // Callers supply the LoginPresenter themselves, so no provider is used and the result is not
    // null-checked.
    return instance.providesLoginPresenter(loginPresenter);
  }
}
