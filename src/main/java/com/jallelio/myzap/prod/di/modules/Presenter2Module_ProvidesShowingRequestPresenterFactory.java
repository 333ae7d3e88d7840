/*
 * Binds ShowingRequestContract.Presenter by fetching a ShowingRequestPresenter from implProvider
 * and returning the result of Presenter2Module.providesShowingRequestPresenter. The module and
 * provider are fixed at construction and reused on every get.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ShowingRequestContract;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ShowingRequestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesShowingRequestPresenterFactory implements Factory<ShowingRequestContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<ShowingRequestPresenter> implProvider;

  public Presenter2Module_ProvidesShowingRequestPresenterFactory(Presenter2Module module,
      Provider<ShowingRequestPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ShowingRequestContract.Presenter get() {
    // The module method receives exactly the instance implProvider just returned; if the module
    // returns null, a NullPointerException with the message is thrown here.
    return Preconditions.checkNotNull(module.providesShowingRequestPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory without touching either dependency.
   */
  public static Factory<ShowingRequestContract.Presenter> create(Presenter2Module module,
      Provider<ShowingRequestPresenter> implProvider) {
    return new Presenter2Module_ProvidesShowingRequestPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesShowingRequestPresenter(ShowingRequestPresenter)}. */
  public static ShowingRequestContract.Presenter proxyProvidesShowingRequestPresenter(
      Presenter2Module instance, ShowingRequestPresenter impl) {
    // Bypasses implProvider and the null check, taking the presenter as an argument instead.
    return instance.providesShowingRequestPresenter(impl);
  }
}
