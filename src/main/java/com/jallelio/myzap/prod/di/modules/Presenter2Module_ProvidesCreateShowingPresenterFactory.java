/*
 * Supplies CreateShowingContract.Presenter by sending a CreateShowingPresenter from implProvider
 * through Presenter2Module.providesCreateShowingPresenter. Each get() repeats this and refuses a
 * null result. The create method builds the factory, and the static proxy reaches the module
 * method directly.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.create.showing.CreateShowingContract;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesCreateShowingPresenterFactory implements Factory<CreateShowingContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Every get() asks this provider again, and this factory keeps no instance of its own.
   */
  private final Provider<CreateShowingPresenter> implProvider;

  public Presenter2Module_ProvidesCreateShowingPresenterFactory(Presenter2Module module,
      Provider<CreateShowingPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CreateShowingContract.Presenter get() {
    // Whatever is non-null passes through unchanged; a null return from the module throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(module.providesCreateShowingPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateShowingContract.Presenter> create(Presenter2Module module,
      Provider<CreateShowingPresenter> implProvider) {
    return new Presenter2Module_ProvidesCreateShowingPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesCreateShowingPresenter(CreateShowingPresenter)}. */
  public static CreateShowingContract.Presenter proxyProvidesCreateShowingPresenter(
      Presenter2Module instance, CreateShowingPresenter impl) {
    // This bypasses both the provider and the null guard.
    return instance.providesCreateShowingPresenter(impl);
  }
}
