/*
 * Builds SocialSharingPresenter instances for Dagger. Each get fetches a repository from its
 * provider, constructs a new presenter with it, then runs the members injector on that presenter
 * before returning it. Nothing is cached, so every get builds a new presenter.
 */
package com.jallelio.myzap.prod.features.social;

import com.jallelio.myzap.data.repository.social.SocialSharingRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SocialSharingPresenter_Factory implements Factory<SocialSharingPresenter> {
  private final MembersInjector<SocialSharingPresenter> socialSharingPresenterMembersInjector;

  private final Provider<SocialSharingRepository> mRepositoryProvider;

  public SocialSharingPresenter_Factory(
      MembersInjector<SocialSharingPresenter> socialSharingPresenterMembersInjector,
      Provider<SocialSharingRepository> mRepositoryProvider) {
    this.socialSharingPresenterMembersInjector = socialSharingPresenterMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public SocialSharingPresenter get() {
    // Members injection runs only after the constructor has finished, so any injected fields are
    // set on the fully built presenter that is returned.
    return MembersInjectors.injectMembers(
        socialSharingPresenterMembersInjector,
        new SocialSharingPresenter(mRepositoryProvider.get()));
  }

  public static Factory<SocialSharingPresenter> create(
      MembersInjector<SocialSharingPresenter> socialSharingPresenterMembersInjector,
      Provider<SocialSharingRepository> mRepositoryProvider) {
    return new SocialSharingPresenter_Factory(
        socialSharingPresenterMembersInjector, mRepositoryProvider);
  }
}
