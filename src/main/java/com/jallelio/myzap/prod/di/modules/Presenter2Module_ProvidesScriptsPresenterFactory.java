/*
 * Provides ScriptsContract.Presenter: get pulls a ScriptsPresenter from implProvider and returns
 * what Presenter2Module.providesScriptsPresenter makes of it, refusing null.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.scripts.ScriptsContract;
import com.jallelio.myzap.prod.features.scripts.ScriptsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesScriptsPresenterFactory implements Factory<ScriptsContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<ScriptsPresenter> implProvider;

  public Presenter2Module_ProvidesScriptsPresenterFactory(Presenter2Module module,
      Provider<ScriptsPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScriptsContract.Presenter get() {
    // The provider is resolved before the module method runs, so a failure while building
    // ScriptsPresenter surfaces from this call.
    return Preconditions.checkNotNull(module.providesScriptsPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module and provider without resolving either.
   */
  public static Factory<ScriptsContract.Presenter> create(Presenter2Module module,
      Provider<ScriptsPresenter> implProvider) {
    return new Presenter2Module_ProvidesScriptsPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesScriptsPresenter(ScriptsPresenter)}. */
  public static ScriptsContract.Presenter proxyProvidesScriptsPresenter(Presenter2Module instance,
      ScriptsPresenter impl) {
    // Skips the provider and the null check that get applies.
    return instance.providesScriptsPresenter(impl);
  }
}
