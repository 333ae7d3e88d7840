/*
 * Supplies SearchContract.Presenter to injection sites by running a SearchPresenter from
 * implProvider through Presenter2Module.providesSearchPresenter.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.search.SearchContract;
import com.jallelio.myzap.prod.features.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesSearchPresenterFactory implements Factory<SearchContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<SearchPresenter> implProvider;

  public Presenter2Module_ProvidesSearchPresenterFactory(Presenter2Module module,
      Provider<SearchPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SearchContract.Presenter get() {
    // Every call repeats both steps, provider then module, and throws a NullPointerException with
    // the message if the module yields null.
    return Preconditions.checkNotNull(module.providesSearchPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Construction only; no presenter is created until get.
   */
  public static Factory<SearchContract.Presenter> create(Presenter2Module module,
      Provider<SearchPresenter> implProvider) {
    return new Presenter2Module_ProvidesSearchPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesSearchPresenter(SearchPresenter)}. */
  public static SearchContract.Presenter proxyProvidesSearchPresenter(Presenter2Module instance,
      SearchPresenter impl) {
    // Calls the module with the given presenter directly, without the null check done in get.
    return instance.providesSearchPresenter(impl);
  }
}
