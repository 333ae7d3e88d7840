/*
 * Binds RequestInfoContract.Presenter for injection by taking a RequestInfoPresenter from
 * implProvider and passing it through Presenter2Module.providesRequestInfoPresenter, so code that
 * depends on the contract receives whatever the module returns.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.taskdetail.requestinfo.RequestInfoContract;
import com.jallelio.myzap.prod.features.taskdetail.requestinfo.RequestInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesRequestInfoPresenterFactory implements Factory<RequestInfoContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<RequestInfoPresenter> implProvider;

  public Presenter2Module_ProvidesRequestInfoPresenterFactory(Presenter2Module module,
      Provider<RequestInfoPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RequestInfoContract.Presenter get() {
    // Each call resolves implProvider first, then the module method; a null result throws a
    // NullPointerException with the message instead of reaching an injection site.
    return Preconditions.checkNotNull(module.providesRequestInfoPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and provider; nothing is resolved until get is called.
   */
  public static Factory<RequestInfoContract.Presenter> create(Presenter2Module module,
      Provider<RequestInfoPresenter> implProvider) {
    return new Presenter2Module_ProvidesRequestInfoPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesRequestInfoPresenter(RequestInfoPresenter)}. */
  public static RequestInfoContract.Presenter proxyProvidesRequestInfoPresenter(
      Presenter2Module instance, RequestInfoPresenter impl) {
    return instance.providesRequestInfoPresenter(impl);
  }
}
