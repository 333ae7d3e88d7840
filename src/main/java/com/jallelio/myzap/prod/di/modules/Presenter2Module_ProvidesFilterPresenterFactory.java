/*
 * Binds FilterContract.Presenter: get() resolves a FilterPresenter from implProvider and returns
 * the result of Presenter2Module.providesFilterPresenter, which must not be null. The static
 * create builds the factory, and the proxy calls the module directly.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.filter.FilterContract;
import com.jallelio.myzap.prod.features.filter.FilterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesFilterPresenterFactory implements Factory<FilterContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Resolved on every get(); this factory caches nothing.
   */
  private final Provider<FilterPresenter> implProvider;

  public Presenter2Module_ProvidesFilterPresenterFactory(Presenter2Module module,
      Provider<FilterPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FilterContract.Presenter get() {
    // A null result from providesFilterPresenter becomes a NullPointerException carrying the
    // message shown.
    return Preconditions.checkNotNull(module.providesFilterPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterContract.Presenter> create(Presenter2Module module,
      Provider<FilterPresenter> implProvider) {
    return new Presenter2Module_ProvidesFilterPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesFilterPresenter(FilterPresenter)}. */
  public static FilterContract.Presenter proxyProvidesFilterPresenter(Presenter2Module instance,
      FilterPresenter impl) {
    // Here the module result is returned without any null check, unlike get().
    return instance.providesFilterPresenter(impl);
  }
}
