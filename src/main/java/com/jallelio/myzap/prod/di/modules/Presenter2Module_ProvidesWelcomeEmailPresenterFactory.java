/*
 * Supplies EmailPreviewContract.Presenter by running an EmailPreviewPresenter from implProvider
 * through Presenter2Module.providesWelcomeEmailPresenter, so requests for the contract type get
 * the module's result.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewContract;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesWelcomeEmailPresenterFactory implements Factory<EmailPreviewContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Asked once per get call; the instance it yields is the one passed to the module method.
   */
  private final Provider<EmailPreviewPresenter> implProvider;

  public Presenter2Module_ProvidesWelcomeEmailPresenterFactory(Presenter2Module module,
      Provider<EmailPreviewPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EmailPreviewContract.Presenter get() {
    // A null returned by the module is turned into a NullPointerException with the message rather
    // than being injected.
    return Preconditions.checkNotNull(module.providesWelcomeEmailPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Construction only; resolution waits for get.
   */
  public static Factory<EmailPreviewContract.Presenter> create(Presenter2Module module,
      Provider<EmailPreviewPresenter> implProvider) {
    return new Presenter2Module_ProvidesWelcomeEmailPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesWelcomeEmailPresenter(EmailPreviewPresenter)}. */
  public static EmailPreviewContract.Presenter proxyProvidesWelcomeEmailPresenter(
      Presenter2Module instance, EmailPreviewPresenter impl) {
    // Direct module call without the provider step or the null check.
    return instance.providesWelcomeEmailPresenter(impl);
  }
}
