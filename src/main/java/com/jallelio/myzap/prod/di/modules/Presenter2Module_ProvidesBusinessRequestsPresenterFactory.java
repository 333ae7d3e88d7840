/*
 * Exposes a requests presenter to Dagger as BaseBusinessContract.Presenter over RequestsUiModel.
 * get draws a RequestsPresenter from implProvider, lets the module's
 * providesBusinessRequestsPresenter turn it into the contract type and rejects null. create and
 * the constructor yield the same factory. The static proxy reuses the module method for callers
 * that already hold a RequestsPresenter.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.business.BaseBusinessContract;
import com.jallelio.myzap.prod.features.business.requests.RequestsPresenter;
import com.jallelio.myzap.prod.features.business.requests.RequestsUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesBusinessRequestsPresenterFactory implements Factory<BaseBusinessContract.Presenter<RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>>> {
  private final Presenter2Module module;

  /**
   * Source of the RequestsPresenter argument, read once per get.
   */
  private final Provider<RequestsPresenter> implProvider;

  public Presenter2Module_ProvidesBusinessRequestsPresenterFactory(Presenter2Module module,
      Provider<RequestsPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BaseBusinessContract.Presenter<RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>> get() {
    // A null from the module throws NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(module.providesBusinessRequestsPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseBusinessContract.Presenter<RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>>> create(
      Presenter2Module module, Provider<RequestsPresenter> implProvider) {
    return new Presenter2Module_ProvidesBusinessRequestsPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesBusinessRequestsPresenter(RequestsPresenter)}. */
  public static BaseBusinessContract.Presenter<RequestsUiModel, BaseBusinessContract.View<RequestsUiModel>> proxyProvidesBusinessRequestsPresenter(
      Presenter2Module instance, RequestsPresenter impl) {
    // Unlike get, no null check wraps this call.
    return instance.providesBusinessRequestsPresenter(impl);
  }
}
