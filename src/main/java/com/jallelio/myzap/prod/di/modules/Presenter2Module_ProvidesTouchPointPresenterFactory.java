/*
 * Binds TouchpointContract.Presenter for injection: get fetches a TouchpointPresenter from
 * implProvider and returns Presenter2Module.providesTouchPointPresenter applied to it, refusing a
 * null result.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointContract;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesTouchPointPresenterFactory implements Factory<TouchpointContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<TouchpointPresenter> implProvider;

  public Presenter2Module_ProvidesTouchPointPresenterFactory(Presenter2Module module,
      Provider<TouchpointPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TouchpointContract.Presenter get() {
    // Each call repeats the provider lookup and the module call; a null from the module raises a
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.providesTouchPointPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Captures module and implProvider without resolving them.
   */
  public static Factory<TouchpointContract.Presenter> create(Presenter2Module module,
      Provider<TouchpointPresenter> implProvider) {
    return new Presenter2Module_ProvidesTouchPointPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesTouchPointPresenter(TouchpointPresenter)}. */
  public static TouchpointContract.Presenter proxyProvidesTouchPointPresenter(
      Presenter2Module instance, TouchpointPresenter impl) {
    // Same module call as get, but with a caller-supplied presenter and no null check.
    return instance.providesTouchPointPresenter(impl);
  }
}
