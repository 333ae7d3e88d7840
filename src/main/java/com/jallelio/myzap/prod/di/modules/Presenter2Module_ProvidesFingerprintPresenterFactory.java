/*
 * Yields FingerprintContract.Presenter for injection by giving a FingerprintPresenter from
 * fingerprintPresenterProvider to Presenter2Module.providesFingerprintPresenter on each get(), and
 * rejecting null. The create method wires up a factory from the module and the provider. The
 * static proxy calls the same module method with an instance supplied by the caller.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.fingerprint.FingerprintContract;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesFingerprintPresenterFactory implements Factory<FingerprintContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Called once per get(), so how long one FingerprintPresenter lives is governed by this
   * provider, not by this class.
   */
  private final Provider<FingerprintPresenter> fingerprintPresenterProvider;

  public Presenter2Module_ProvidesFingerprintPresenterFactory(Presenter2Module module,
      Provider<FingerprintPresenter> fingerprintPresenterProvider) {
    this.module = module;
    this.fingerprintPresenterProvider = fingerprintPresenterProvider;
  }

  @Override
  public FingerprintContract.Presenter get() {
    // The provider is resolved before the module runs; a null from the module then throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesFingerprintPresenter(fingerprintPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FingerprintContract.Presenter> create(Presenter2Module module,
      Provider<FingerprintPresenter> fingerprintPresenterProvider) {
    return new Presenter2Module_ProvidesFingerprintPresenterFactory(module, fingerprintPresenterProvider);
  }

  /** Proxies {@link Presenter2Module#providesFingerprintPresenter(FingerprintPresenter)}. */
  public static FingerprintContract.Presenter proxyProvidesFingerprintPresenter(
      Presenter2Module instance, FingerprintPresenter fingerprintPresenter) {
    // Returns the module's output directly, with no provider lookup and no null guard.
    return instance.providesFingerprintPresenter(fingerprintPresenter);
  }
}
