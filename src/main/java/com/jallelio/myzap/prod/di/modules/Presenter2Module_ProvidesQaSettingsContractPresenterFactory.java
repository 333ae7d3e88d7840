/*
 * Supplies a QaSettingsContract.Presenter parameterised on QaSettingsContract.View by passing a
 * QaSettingsPresenter from implProvider to the module's providesQaSettingsContractPresenter
 * method. The same View type argument appears on the factory type, get(), create() and the proxy
 * alike. The module and provider are fixed at construction.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.settings.debug.QaSettingsContract;
import com.jallelio.myzap.prod.features.settings.debug.QaSettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesQaSettingsContractPresenterFactory implements Factory<QaSettingsContract.Presenter<QaSettingsContract.View>> {
  private final Presenter2Module module;

  private final Provider<QaSettingsPresenter> implProvider;

  public Presenter2Module_ProvidesQaSettingsContractPresenterFactory(Presenter2Module module,
      Provider<QaSettingsPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Every call asks implProvider again. A null from the module method makes checkNotNull throw a
   * NullPointerException with this message.
   */
  @Override
  public QaSettingsContract.Presenter<QaSettingsContract.View> get() {
    return Preconditions.checkNotNull(
        module.providesQaSettingsContractPresenter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QaSettingsContract.Presenter<QaSettingsContract.View>> create(
      Presenter2Module module, Provider<QaSettingsPresenter> implProvider) {
    return new Presenter2Module_ProvidesQaSettingsContractPresenterFactory(module, implProvider);
  }

  /**
   * Proxies {@link Presenter2Module#providesQaSettingsContractPresenter(QaSettingsPresenter)}.
   */
  public static QaSettingsContract.Presenter<QaSettingsContract.View>
      proxyProvidesQaSettingsContractPresenter(
          Presenter2Module instance, QaSettingsPresenter impl) {
    // There is no null check here, unlike get().
    return instance.providesQaSettingsContractPresenter(impl);
  }
}
