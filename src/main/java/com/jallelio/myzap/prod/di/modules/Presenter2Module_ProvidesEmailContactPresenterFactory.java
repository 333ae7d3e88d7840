/*
 * Provides EmailContactContract.Presenter to Dagger. get() takes an EmailContactPresenter from
 * implProvider, passes it to Presenter2Module.providesEmailContactPresenter and requires a
 * non-null result. The create method and the constructor only store the module and the provider.
 * The proxy offers the module call without the guard.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.email.EmailContactContract;
import com.jallelio.myzap.prod.features.contact.email.EmailContactPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesEmailContactPresenterFactory implements Factory<EmailContactContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Looked up afresh on each get(), so whether instances are shared depends on this provider's
   * scope.
   */
  private final Provider<EmailContactPresenter> implProvider;

  public Presenter2Module_ProvidesEmailContactPresenterFactory(Presenter2Module module,
      Provider<EmailContactPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EmailContactContract.Presenter get() {
    // On a null result, Preconditions.checkNotNull throws a NullPointerException with this message
    // instead of returning.
    return Preconditions.checkNotNull(module.providesEmailContactPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailContactContract.Presenter> create(Presenter2Module module,
      Provider<EmailContactPresenter> implProvider) {
    return new Presenter2Module_ProvidesEmailContactPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesEmailContactPresenter(EmailContactPresenter)}. */
  public static EmailContactContract.Presenter proxyProvidesEmailContactPresenter(
      Presenter2Module instance, EmailContactPresenter impl) {
    // No null check runs on this path.
    return instance.providesEmailContactPresenter(impl);
  }
}
