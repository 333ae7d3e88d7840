/*
 * Resolves MainContract.Presenter by asking mainPresenterProvider for a MainPresenter and feeding
 * it to the module's providesMainPresenter method. The module and provider are held in final
 * fields set by the constructor or by create().
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.main.MainContract;
import com.jallelio.myzap.prod.features.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesMainPresenterFactory implements Factory<MainContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public Presenter2Module_ProvidesMainPresenterFactory(Presenter2Module module,
      Provider<MainPresenter> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  /**
   * The provider lookup and the module call are repeated on every call, since nothing is cached in
   * this factory. A null result ends in a NullPointerException.
   */
  @Override
  public MainContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesMainPresenter(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.Presenter> create(Presenter2Module module,
      Provider<MainPresenter> mainPresenterProvider) {
    // Equivalent to calling the constructor directly.
    return new Presenter2Module_ProvidesMainPresenterFactory(module, mainPresenterProvider);
  }

  /** Proxies {@link Presenter2Module#providesMainPresenter(MainPresenter)}. */
  public static MainContract.Presenter proxyProvidesMainPresenter(
      Presenter2Module instance, MainPresenter mainPresenter) {
    return instance.providesMainPresenter(mainPresenter);
  }
}
