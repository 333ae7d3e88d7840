/*
 * Provides CallContactContract.Presenter by feeding a CallContactPresenter from implProvider into
 * the module's providesCallContactPresenter. Each get repeats that chain and throws on a null
 * result. The static proxy performs the module call alone.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.call.CallContactContract;
import com.jallelio.myzap.prod.features.contact.call.CallContactPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesCallContactPresenterFactory implements Factory<CallContactContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Supplies the CallContactPresenter argument, read once per get.
   */
  private final Provider<CallContactPresenter> implProvider;

  public Presenter2Module_ProvidesCallContactPresenterFactory(Presenter2Module module,
      Provider<CallContactPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CallContactContract.Presenter get() {
    // If the module method yields null, NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.providesCallContactPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallContactContract.Presenter> create(Presenter2Module module,
      Provider<CallContactPresenter> implProvider) {
    // Gives the same result as the public constructor, returned as Factory.
    return new Presenter2Module_ProvidesCallContactPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesCallContactPresenter(CallContactPresenter)}. */
  public static CallContactContract.Presenter proxyProvidesCallContactPresenter(
      Presenter2Module instance, CallContactPresenter impl) {
    return instance.providesCallContactPresenter(impl);
  }
}
