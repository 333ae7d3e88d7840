/*
 * Provides ZapScoreContract.Presenter by taking a ZapScorePresenter from implProvider and
 * returning the result of Presenter2Module.providesZapScorePresenter, so callers depend only on
 * the contract.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.components.contact.display.zapscore.ZapScoreContract;
import com.jallelio.myzap.prod.components.contact.display.zapscore.ZapScorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesZapScorePresenterFactory implements Factory<ZapScoreContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<ZapScorePresenter> implProvider;

  public Presenter2Module_ProvidesZapScorePresenterFactory(Presenter2Module module,
      Provider<ZapScorePresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ZapScoreContract.Presenter get() {
    // The concrete presenter is resolved on every call before the module runs; if the module
    // yields null, a NullPointerException with the message is thrown.
    return Preconditions.checkNotNull(module.providesZapScorePresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider; no presenter is built here.
   */
  public static Factory<ZapScoreContract.Presenter> create(Presenter2Module module,
      Provider<ZapScorePresenter> implProvider) {
    return new Presenter2Module_ProvidesZapScorePresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesZapScorePresenter(ZapScorePresenter)}. */
  public static ZapScoreContract.Presenter proxyProvidesZapScorePresenter(Presenter2Module instance,
      ZapScorePresenter impl) {
    // Skips implProvider and the null check, using the given presenter as is.
    return instance.providesZapScorePresenter(impl);
  }
}
