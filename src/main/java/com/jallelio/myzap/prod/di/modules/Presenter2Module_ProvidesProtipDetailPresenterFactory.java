/*
 * Provides ProtipDetailContract.Presenter from a ProtipDetailPresenter: get() pulls one from
 * implProvider, passes it to the module's providesProtipDetailPresenter method and returns the
 * result. The module and provider are final and set once.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailContract;
import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesProtipDetailPresenterFactory implements Factory<ProtipDetailContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<ProtipDetailPresenter> implProvider;

  public Presenter2Module_ProvidesProtipDetailPresenterFactory(Presenter2Module module,
      Provider<ProtipDetailPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * The provider is called on every get(), and a null from the module triggers a
   * NullPointerException with the given message.
   */
  @Override
  public ProtipDetailContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesProtipDetailPresenter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtipDetailContract.Presenter> create(Presenter2Module module,
      Provider<ProtipDetailPresenter> implProvider) {
    return new Presenter2Module_ProvidesProtipDetailPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesProtipDetailPresenter(ProtipDetailPresenter)}. */
  public static ProtipDetailContract.Presenter proxyProvidesProtipDetailPresenter(
      Presenter2Module instance, ProtipDetailPresenter impl) {
    // Skips the provider and the null check that get() performs; the caller's presenter goes
    // straight to the module.
    return instance.providesProtipDetailPresenter(impl);
  }
}
