/*
 * Hands the Dagger graph a new-leads presenter, typed as BaseBusinessContract.Presenter over
 * NewLeadsUiModel. get pulls a NewLeadsPresenter from implProvider, passes it to the module's
 * providesBusinessNewLeadsPresenter and refuses null. create is the static way to build the
 * factory, and the static proxy calls the module method directly.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsPresenter;
import com.jallelio.myzap.prod.features.dashboard.newleads.NewLeadsUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesBusinessNewLeadsPresenterFactory implements Factory<BaseBusinessContract.Presenter<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>>> {
  private final Presenter2Module module;

  /**
   * Supplies the NewLeadsPresenter argument; get asks it once per call.
   */
  private final Provider<NewLeadsPresenter> implProvider;

  public Presenter2Module_ProvidesBusinessNewLeadsPresenterFactory(Presenter2Module module,
      Provider<NewLeadsPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BaseBusinessContract.Presenter<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>> get() {
    // A null from the module method becomes a NullPointerException with this message, so consumers
    // never receive null.
    return Preconditions.checkNotNull(module.providesBusinessNewLeadsPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseBusinessContract.Presenter<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>>> create(
      Presenter2Module module, Provider<NewLeadsPresenter> implProvider) {
    // Wraps the two arguments exactly as the constructor would, but returns the wider Factory
    // type.
    return new Presenter2Module_ProvidesBusinessNewLeadsPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesBusinessNewLeadsPresenter(NewLeadsPresenter)}. */
  public static BaseBusinessContract.Presenter<NewLeadsUiModel, BaseBusinessContract.View<NewLeadsUiModel>> proxyProvidesBusinessNewLeadsPresenter(
      Presenter2Module instance, NewLeadsPresenter impl) {
    return instance.providesBusinessNewLeadsPresenter(impl);
  }
}
