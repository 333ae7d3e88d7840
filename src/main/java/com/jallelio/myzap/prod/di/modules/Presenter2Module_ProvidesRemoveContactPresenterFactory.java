/*
 * Resolves RemoveContactContract.Presenter by sending the RemoveContactPresenter from implProvider
 * through the module's providesRemoveContactPresenter method. The module instance is shared by
 * every get() on this factory, while the provider is asked again on each call, so no caching
 * happens here.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.remove.RemoveContactContract;
import com.jallelio.myzap.prod.features.remove.RemoveContactPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesRemoveContactPresenterFactory implements Factory<RemoveContactContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<RemoveContactPresenter> implProvider;

  public Presenter2Module_ProvidesRemoveContactPresenterFactory(Presenter2Module module,
      Provider<RemoveContactPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message below if the module
   * method returns null.
   */
  @Override
  public RemoveContactContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesRemoveContactPresenter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoveContactContract.Presenter> create(Presenter2Module module,
      Provider<RemoveContactPresenter> implProvider) {
    // Only builds the factory; no provider call happens here.
    return new Presenter2Module_ProvidesRemoveContactPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesRemoveContactPresenter(RemoveContactPresenter)}. */
  public static RemoveContactContract.Presenter proxyProvidesRemoveContactPresenter(
      Presenter2Module instance, RemoveContactPresenter impl) {
    return instance.providesRemoveContactPresenter(impl);
  }
}
