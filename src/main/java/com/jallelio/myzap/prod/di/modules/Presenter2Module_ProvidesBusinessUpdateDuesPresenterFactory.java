/*
 * Supplies an update-dues presenter to the Dagger graph, typed as BaseBusinessContract.Presenter
 * over UpdateDuesUiModel. Each get reads an UpdateDuesPresenter from implProvider, passes it to
 * the module's providesBusinessUpdateDuesPresenter and fails fast on null. The factory keeps only
 * the module and the provider, so no instance is cached here.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesPresenter;
import com.jallelio.myzap.prod.features.dashboard.updatedues.UpdateDuesUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesBusinessUpdateDuesPresenterFactory implements Factory<BaseBusinessContract.Presenter<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>>> {
  private final Presenter2Module module;

  /**
   * Provider of the UpdateDuesPresenter given to the module on each get.
   */
  private final Provider<UpdateDuesPresenter> implProvider;

  public Presenter2Module_ProvidesBusinessUpdateDuesPresenterFactory(Presenter2Module module,
      Provider<UpdateDuesPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BaseBusinessContract.Presenter<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>> get() {
    // The provider is consulted before the module method runs; a null result raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesBusinessUpdateDuesPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseBusinessContract.Presenter<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>>> create(
      Presenter2Module module, Provider<UpdateDuesPresenter> implProvider) {
    return new Presenter2Module_ProvidesBusinessUpdateDuesPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesBusinessUpdateDuesPresenter(UpdateDuesPresenter)}. */
  public static BaseBusinessContract.Presenter<UpdateDuesUiModel, BaseBusinessContract.View<UpdateDuesUiModel>> proxyProvidesBusinessUpdateDuesPresenter(
      Presenter2Module instance, UpdateDuesPresenter impl) {
    // Calls the module method directly, with no null check.
    return instance.providesBusinessUpdateDuesPresenter(impl);
  }
}
