/*
 * Supplies SmsContactContract.Presenter by passing a SmsContactPresenter from implProvider through
 * Presenter2Module.providesSmsContactPresenter, so code depending on the contract gets the
 * module's result.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.sms.SmsContactContract;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesSmsContactPresenterFactory implements Factory<SmsContactContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<SmsContactPresenter> implProvider;

  public Presenter2Module_ProvidesSmsContactPresenterFactory(Presenter2Module module,
      Provider<SmsContactPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SmsContactContract.Presenter get() {
    // Order matters: the provider is asked first, so its construction work runs on each get, and
    // only a non-null module result is returned.
    return Preconditions.checkNotNull(module.providesSmsContactPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the pair; no provider or module call happens here.
   */
  public static Factory<SmsContactContract.Presenter> create(Presenter2Module module,
      Provider<SmsContactPresenter> implProvider) {
    return new Presenter2Module_ProvidesSmsContactPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesSmsContactPresenter(SmsContactPresenter)}. */
  public static SmsContactContract.Presenter proxyProvidesSmsContactPresenter(
      Presenter2Module instance, SmsContactPresenter impl) {
    // Invokes the module with a given presenter and returns its result unchecked, unlike get.
    return instance.providesSmsContactPresenter(impl);
  }
}
