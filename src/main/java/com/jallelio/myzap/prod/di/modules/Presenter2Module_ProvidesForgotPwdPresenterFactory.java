/*
 * Supplies ForgotPwdContract.Presenter: each get() fetches a ForgotPwdPresenter from
 * forgotPwdPresenterProvider, hands it to Presenter2Module.providesForgotPwdPresenter and fails if
 * the result is null. The create method builds the factory, and the proxy exposes the bare module
 * call.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.forgotpwd.ForgotPwdContract;
import com.jallelio.myzap.prod.features.forgotpwd.ForgotPwdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesForgotPwdPresenterFactory implements Factory<ForgotPwdContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Consulted anew on every get(), so reuse of one ForgotPwdPresenter depends entirely on this
   * provider.
   */
  private final Provider<ForgotPwdPresenter> forgotPwdPresenterProvider;

  public Presenter2Module_ProvidesForgotPwdPresenterFactory(Presenter2Module module,
      Provider<ForgotPwdPresenter> forgotPwdPresenterProvider) {
    this.module = module;
    this.forgotPwdPresenterProvider = forgotPwdPresenterProvider;
  }

  @Override
  public ForgotPwdContract.Presenter get() {
    // Preconditions.checkNotNull passes a non-null presenter through and throws a
    // NullPointerException with the given message on null.
    return Preconditions.checkNotNull(module.providesForgotPwdPresenter(forgotPwdPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPwdContract.Presenter> create(Presenter2Module module,
      Provider<ForgotPwdPresenter> forgotPwdPresenterProvider) {
    return new Presenter2Module_ProvidesForgotPwdPresenterFactory(module, forgotPwdPresenterProvider);
  }

  /** Proxies {@link Presenter2Module#providesForgotPwdPresenter(ForgotPwdPresenter)}. */
  public static ForgotPwdContract.Presenter proxyProvidesForgotPwdPresenter(
      Presenter2Module instance, ForgotPwdPresenter forgotPwdPresenter) {
    // Unlike get(), nothing here stops a null returned by the module method.
    return instance.providesForgotPwdPresenter(forgotPwdPresenter);
  }
}
