/*
 * Yields NewDashboardContract.Presenter by routing a NewDashboardPresenter, obtained from
 * implProvider, through the module's providesNewDashboardPresenter method. The factory keeps no
 * state beyond its two final references, so each get() call runs the provider lookup and the
 * module method again.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.dashboard.NewDashboardContract;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesNewDashboardPresenterFactory implements Factory<NewDashboardContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<NewDashboardPresenter> implProvider;

  public Presenter2Module_ProvidesNewDashboardPresenterFactory(Presenter2Module module,
      Provider<NewDashboardPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * A null return from the module method is never handed on: checkNotNull throws a
   * NullPointerException with the message below.
   */
  @Override
  public NewDashboardContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesNewDashboardPresenter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewDashboardContract.Presenter> create(Presenter2Module module,
      Provider<NewDashboardPresenter> implProvider) {
    // No work happens here besides construction; the provider is first used in get().
    return new Presenter2Module_ProvidesNewDashboardPresenterFactory(module, implProvider);
  }

  /**
   * Proxies {@link Presenter2Module#providesNewDashboardPresenter(NewDashboardPresenter)}.
   */
  public static NewDashboardContract.Presenter proxyProvidesNewDashboardPresenter(
      Presenter2Module instance, NewDashboardPresenter impl) {
    return instance.providesNewDashboardPresenter(impl);
  }
}
