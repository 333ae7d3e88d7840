/*
 * Dagger factory for SocialWebViewPresenter. Each get() builds a new presenter around a repository
 * taken from mRepositoryProvider. It then runs the members injector on that presenter so injected
 * base-class fields are set before it is returned.
 */
package com.jallelio.myzap.prod.features.social.webView;

import com.jallelio.myzap.data.repository.social.SocialSharingRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SocialWebViewPresenter_Factory implements Factory<SocialWebViewPresenter> {
  private final MembersInjector<SocialWebViewPresenter> socialWebViewPresenterMembersInjector;

  private final Provider<SocialSharingRepository> mRepositoryProvider;

  public SocialWebViewPresenter_Factory(
      MembersInjector<SocialWebViewPresenter> socialWebViewPresenterMembersInjector,
      Provider<SocialSharingRepository> mRepositoryProvider) {
    this.socialWebViewPresenterMembersInjector = socialWebViewPresenterMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public SocialWebViewPresenter get() {
    // Construction comes first and member injection second, because the injector needs an existing
    // instance.
    return MembersInjectors.injectMembers(
        socialWebViewPresenterMembersInjector, new SocialWebViewPresenter(mRepositoryProvider.get()));
  }

  /**
   * Static entry point that simply wraps the two given dependencies in a new factory.
   */
  public static Factory<SocialWebViewPresenter> create(
      MembersInjector<SocialWebViewPresenter> socialWebViewPresenterMembersInjector,
      Provider<SocialSharingRepository> mRepositoryProvider) {
    return new SocialWebViewPresenter_Factory(socialWebViewPresenterMembersInjector, mRepositoryProvider);
  }
}
