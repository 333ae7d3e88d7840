/*
 * Provides SocialWebViewContract.Presenter by passing a SocialWebViewPresenter taken from
 * implProvider through Presenter2Module.providesSocialWebViewPresenter. Both collaborators are set
 * once in the constructor and used on every get.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.social.webView.SocialWebViewContract;
import com.jallelio.myzap.prod.features.social.webView.SocialWebViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesSocialWebViewPresenterFactory implements Factory<SocialWebViewContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<SocialWebViewPresenter> implProvider;

  public Presenter2Module_ProvidesSocialWebViewPresenterFactory(Presenter2Module module,
      Provider<SocialWebViewPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SocialWebViewContract.Presenter get() {
    // Builds or fetches the concrete presenter, lets the module return it as the contract, and
    // throws a NullPointerException with the message when that return is null.
    return Preconditions.checkNotNull(module.providesSocialWebViewPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory; neither dependency is touched until get.
   */
  public static Factory<SocialWebViewContract.Presenter> create(Presenter2Module module,
      Provider<SocialWebViewPresenter> implProvider) {
    return new Presenter2Module_ProvidesSocialWebViewPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesSocialWebViewPresenter(SocialWebViewPresenter)}. */
  public static SocialWebViewContract.Presenter proxyProvidesSocialWebViewPresenter(
      Presenter2Module instance, SocialWebViewPresenter impl) {
    // Takes the presenter as an argument, so no provider is consulted and no null check is made.
    return instance.providesSocialWebViewPresenter(impl);
  }
}
