/*
 * Exposes CreateLocalInsightContract.Presenter to Dagger. On each get(), a
 * CreateLocalInsightPresenter is taken from implProvider and handed to
 * Presenter2Module.providesCreateLocalInsightContractPresenter, and the result must not be null.
 * The create method builds the factory from the module and the provider, and the static proxy
 * calls the module method directly.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightContract;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesCreateLocalInsightContractPresenterFactory implements Factory<CreateLocalInsightContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Not cached here: every get() resolves this provider again, so instance sharing follows the
   * provider's scope.
   */
  private final Provider<CreateLocalInsightPresenter> implProvider;

  public Presenter2Module_ProvidesCreateLocalInsightContractPresenterFactory(
      Presenter2Module module, Provider<CreateLocalInsightPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CreateLocalInsightContract.Presenter get() {
    // Preconditions.checkNotNull returns the value unchanged when it is non-null; a null value
    // throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providesCreateLocalInsightContractPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateLocalInsightContract.Presenter> create(Presenter2Module module,
      Provider<CreateLocalInsightPresenter> implProvider) {
    return new Presenter2Module_ProvidesCreateLocalInsightContractPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesCreateLocalInsightContractPresenter(CreateLocalInsightPresenter)}. */
  public static CreateLocalInsightContract.Presenter proxyProvidesCreateLocalInsightContractPresenter(
      Presenter2Module instance, CreateLocalInsightPresenter impl) {
    // Skips both the provider and the null check, so a null from the module passes straight
    // through.
    return instance.providesCreateLocalInsightContractPresenter(impl);
  }
}
