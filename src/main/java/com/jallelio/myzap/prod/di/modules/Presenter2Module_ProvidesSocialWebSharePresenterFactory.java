/*
 * Supplies SocialWebShareContract.Presenter by asking implProvider for a SocialWebSharePresenter
 * and returning what Presenter2Module.providesSocialWebSharePresenter gives back, with null
 * rejected.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.social.webshare.SocialWebShareContract;
import com.jallelio.myzap.prod.features.social.webshare.SocialWebSharePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesSocialWebSharePresenterFactory implements Factory<SocialWebShareContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Resolved inside each get call rather than at construction, so the presenter is not built until
   * it is first requested.
   */
  private final Provider<SocialWebSharePresenter> implProvider;

  public Presenter2Module_ProvidesSocialWebSharePresenterFactory(Presenter2Module module,
      Provider<SocialWebSharePresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SocialWebShareContract.Presenter get() {
    // Provider first, then module; if the module method returns null a NullPointerException
    // carrying the message is thrown.
    return Preconditions.checkNotNull(module.providesSocialWebSharePresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the given module and provider.
   */
  public static Factory<SocialWebShareContract.Presenter> create(Presenter2Module module,
      Provider<SocialWebSharePresenter> implProvider) {
    return new Presenter2Module_ProvidesSocialWebSharePresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesSocialWebSharePresenter(SocialWebSharePresenter)}. */
  public static SocialWebShareContract.Presenter proxyProvidesSocialWebSharePresenter(
      Presenter2Module instance, SocialWebSharePresenter impl) {
    // Module call without the provider step or the null check.
    return instance.providesSocialWebSharePresenter(impl);
  }
}
