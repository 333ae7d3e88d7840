/*
 * Turns a LocalInsightPresenter into the LocalInsightContract.Presenter binding by passing an
 * instance from implProvider through the module's providesLocalInsightContract method. The module
 * and provider are stored once at construction, and each get() call queries the provider again and
 * calls the module again.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.localinsights.LocalInsightContract;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesLocalInsightContractFactory implements Factory<LocalInsightContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<LocalInsightPresenter> implProvider;

  public Presenter2Module_ProvidesLocalInsightContractFactory(Presenter2Module module,
      Provider<LocalInsightPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * carrying the message below rather than returning null.
   */
  @Override
  public LocalInsightContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesLocalInsightContract(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalInsightContract.Presenter> create(Presenter2Module module,
      Provider<LocalInsightPresenter> implProvider) {
    return new Presenter2Module_ProvidesLocalInsightContractFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesLocalInsightContract(LocalInsightPresenter)}. */
  public static LocalInsightContract.Presenter proxyProvidesLocalInsightContract(
      Presenter2Module instance, LocalInsightPresenter impl) {
    // There is no null check here, unlike get(), so a null from the module passes straight
    // through.
    return instance.providesLocalInsightContract(impl);
  }
}
