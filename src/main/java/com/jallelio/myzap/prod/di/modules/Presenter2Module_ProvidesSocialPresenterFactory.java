/*
 * Provides SocialSharingContract.Presenter: a SocialSharingPresenter obtained from implProvider is
 * handed to Presenter2Module.providesSocialPresenter and the returned contract instance is given
 * to injection sites.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.social.SocialSharingContract;
import com.jallelio.myzap.prod.features.social.SocialSharingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesSocialPresenterFactory implements Factory<SocialSharingContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<SocialSharingPresenter> implProvider;

  public Presenter2Module_ProvidesSocialPresenterFactory(Presenter2Module module,
      Provider<SocialSharingPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SocialSharingContract.Presenter get() {
    // Each invocation resolves a presenter from implProvider, runs it through the module, and
    // throws a NullPointerException with the message if the result is null.
    return Preconditions.checkNotNull(module.providesSocialPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Construction only; dependencies are resolved lazily in get.
   */
  public static Factory<SocialSharingContract.Presenter> create(Presenter2Module module,
      Provider<SocialSharingPresenter> implProvider) {
    return new Presenter2Module_ProvidesSocialPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesSocialPresenter(SocialSharingPresenter)}. */
  public static SocialSharingContract.Presenter proxyProvidesSocialPresenter(
      Presenter2Module instance, SocialSharingPresenter impl) {
    // Direct module call with no provider lookup and no null check.
    return instance.providesSocialPresenter(impl);
  }
}
