/*
 * Yields ProtipListContract.Presenter by running the ProtipListPresenter from implProvider through
 * the module's providesProtipListPresenter method. The factory holds only its module and provider,
 * both set once, and repeats the lookup and the module call on every get().
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.protip.list.ProtipListContract;
import com.jallelio.myzap.prod.features.protip.list.ProtipListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesProtipListPresenterFactory implements Factory<ProtipListContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<ProtipListPresenter> implProvider;

  public Presenter2Module_ProvidesProtipListPresenterFactory(Presenter2Module module,
      Provider<ProtipListPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * checkNotNull throws a NullPointerException with the message below when the module method
   * returns null.
   */
  @Override
  public ProtipListContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesProtipListPresenter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtipListContract.Presenter> create(Presenter2Module module,
      Provider<ProtipListPresenter> implProvider) {
    return new Presenter2Module_ProvidesProtipListPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesProtipListPresenter(ProtipListPresenter)}. */
  public static ProtipListContract.Presenter proxyProvidesProtipListPresenter(
      Presenter2Module instance, ProtipListPresenter impl) {
    // The caller provides the presenter, and the module's result is returned as is, null included.
    return instance.providesProtipListPresenter(impl);
  }
}
