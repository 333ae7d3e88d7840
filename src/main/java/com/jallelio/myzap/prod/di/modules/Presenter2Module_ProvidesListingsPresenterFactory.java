/*
 * Supplies the generic BaseBusinessContract.Presenter, parameterised with ListingsUiModel and a
 * View of ListingsUiModel, by passing a ListingsPresenter from implProvider through
 * Presenter2Module.providesListingsPresenter. Each get() performs this and rejects a null result.
 * The create method builds the factory, and the static proxy calls the module directly.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.listings.ListingsPresenter;
import com.jallelio.myzap.prod.features.business.listings.ListingsUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger keys the binding on the full parameterised type, so an injection point must ask for
 * exactly BaseBusinessContract.Presenter<ListingsUiModel,
 * BaseBusinessContract.View<ListingsUiModel>> to receive this presenter.
 */
public final class Presenter2Module_ProvidesListingsPresenterFactory implements Factory<BaseBusinessContract.Presenter<ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>>> {
  private final Presenter2Module module;

  /**
   * Asked again on each get(), so whether a ListingsPresenter is shared follows from this
   * provider's scope.
   */
  private final Provider<ListingsPresenter> implProvider;

  public Presenter2Module_ProvidesListingsPresenterFactory(Presenter2Module module,
      Provider<ListingsPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BaseBusinessContract.Presenter<ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>> get() {
    // The provider is resolved first, then the module adapts its result to the generic presenter
    // type; a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesListingsPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseBusinessContract.Presenter<ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>>> create(
      Presenter2Module module, Provider<ListingsPresenter> implProvider) {
    return new Presenter2Module_ProvidesListingsPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesListingsPresenter(ListingsPresenter)}. */
  public static BaseBusinessContract.Presenter<ListingsUiModel, BaseBusinessContract.View<ListingsUiModel>> proxyProvidesListingsPresenter(
      Presenter2Module instance, ListingsPresenter impl) {
    // Returns the module's result without any null check, unlike get().
    return instance.providesListingsPresenter(impl);
  }
}
