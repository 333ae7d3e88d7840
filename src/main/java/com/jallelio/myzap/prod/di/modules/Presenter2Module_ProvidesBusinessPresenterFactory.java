/*
 * Binds BusinessContract.Presenter for Dagger by routing a BusinessPresenter from implProvider
 * through the module's providesBusinessPresenter. Each get call repeats that path and fails on a
 * null result. The proxy makes the same module call without the check.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.business.BusinessContract;
import com.jallelio.myzap.prod.features.business.BusinessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesBusinessPresenterFactory implements Factory<BusinessContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Supplies the BusinessPresenter handed to the module on each get.
   */
  private final Provider<BusinessPresenter> implProvider;

  public Presenter2Module_ProvidesBusinessPresenterFactory(Presenter2Module module,
      Provider<BusinessPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BusinessContract.Presenter get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(module.providesBusinessPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessContract.Presenter> create(Presenter2Module module,
      Provider<BusinessPresenter> implProvider) {
    return new Presenter2Module_ProvidesBusinessPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesBusinessPresenter(BusinessPresenter)}. */
  public static BusinessContract.Presenter proxyProvidesBusinessPresenter(Presenter2Module instance,
      BusinessPresenter impl) {
    return instance.providesBusinessPresenter(impl);
  }
}
