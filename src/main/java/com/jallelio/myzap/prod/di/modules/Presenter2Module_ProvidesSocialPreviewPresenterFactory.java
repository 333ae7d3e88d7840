/*
 * Binds SocialPreviewContract.Presenter by feeding a SocialPreviewPresenter from implProvider into
 * Presenter2Module.providesSocialPreviewPresenter, keeping injection sites tied to the contract
 * rather than the concrete class.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.social.preview.SocialPreviewContract;
import com.jallelio.myzap.prod.features.social.preview.SocialPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesSocialPreviewPresenterFactory implements Factory<SocialPreviewContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<SocialPreviewPresenter> implProvider;

  public Presenter2Module_ProvidesSocialPreviewPresenterFactory(Presenter2Module module,
      Provider<SocialPreviewPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SocialPreviewContract.Presenter get() {
    // The provider is resolved on every call, then the module method; a null from the module
    // becomes a NullPointerException with the message instead of a null injection.
    return Preconditions.checkNotNull(module.providesSocialPreviewPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the module and provider; nothing is created until get runs.
   */
  public static Factory<SocialPreviewContract.Presenter> create(Presenter2Module module,
      Provider<SocialPreviewPresenter> implProvider) {
    return new Presenter2Module_ProvidesSocialPreviewPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesSocialPreviewPresenter(SocialPreviewPresenter)}. */
  public static SocialPreviewContract.Presenter proxyProvidesSocialPreviewPresenter(
      Presenter2Module instance, SocialPreviewPresenter impl) {
    // Uses the supplied presenter directly and skips the null check that get applies.
    return instance.providesSocialPreviewPresenter(impl);
  }
}
