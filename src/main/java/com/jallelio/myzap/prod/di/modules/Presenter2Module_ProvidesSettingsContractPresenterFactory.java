/*
 * Supplies a SettingsContract.Presenter parameterised on SettingsContract.View, built by passing a
 * SettingsPresenter from implProvider into Presenter2Module.providesSettingsContractPresenter.
 * Injection sites must ask for that exact generic type to receive this binding.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.settings.SettingsContract;
import com.jallelio.myzap.prod.features.settings.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesSettingsContractPresenterFactory implements Factory<SettingsContract.Presenter<SettingsContract.View>> {
  private final Presenter2Module module;

  private final Provider<SettingsPresenter> implProvider;

  public Presenter2Module_ProvidesSettingsContractPresenterFactory(Presenter2Module module,
      Provider<SettingsPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SettingsContract.Presenter<SettingsContract.View> get() {
    // Resolves the concrete SettingsPresenter, lets the module return it as the contract type, and
    // throws a NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(module.providesSettingsContractPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only captures module and implProvider; resolution is deferred to get.
   */
  public static Factory<SettingsContract.Presenter<SettingsContract.View>> create(
      Presenter2Module module, Provider<SettingsPresenter> implProvider) {
    return new Presenter2Module_ProvidesSettingsContractPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesSettingsContractPresenter(SettingsPresenter)}. */
  public static SettingsContract.Presenter<SettingsContract.View> proxyProvidesSettingsContractPresenter(
      Presenter2Module instance, SettingsPresenter impl) {
    // Direct call to the module with no provider lookup and no null check.
    return instance.providesSettingsContractPresenter(impl);
  }
}
