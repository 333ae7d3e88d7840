/*
 * Builds a SocialWebSharePresenter for the injection graph. Each get() reads the repository and
 * the mapper from their providers and constructs a new presenter with them. It then runs the
 * members injector on that presenter, so fields injected through the class hierarchy are set on
 * the already constructed object. create only wraps the constructor and keeps the three providers
 * for later get() calls.
 */
package com.jallelio.myzap.prod.features.social.webshare;

import com.jallelio.myzap.prod.features.social.preview.facebook.FacebookPostMapper;
import com.jallelio.myzap.data.repository.social.SocialSharingRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SocialWebSharePresenter_Factory implements Factory<SocialWebSharePresenter> {
  private final MembersInjector<SocialWebSharePresenter> socialWebSharePresenterMembersInjector;

  private final Provider<SocialSharingRepository> repositoryProvider;

  private final Provider<FacebookPostMapper> facebookPostMapperProvider;

  public SocialWebSharePresenter_Factory(
      MembersInjector<SocialWebSharePresenter> socialWebSharePresenterMembersInjector,
      Provider<SocialSharingRepository> repositoryProvider,
      Provider<FacebookPostMapper> facebookPostMapperProvider) {
    this.socialWebSharePresenterMembersInjector = socialWebSharePresenterMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.facebookPostMapperProvider = facebookPostMapperProvider;
  }

  @Override
  public SocialWebSharePresenter get() {
    // Constructor injection comes first and member injection second; the returned value is the
    // same presenter after its members were injected.
    return MembersInjectors.injectMembers(
        socialWebSharePresenterMembersInjector,
        new SocialWebSharePresenter(
            repositoryProvider.get(),
            facebookPostMapperProvider.get()));
  }

  public static Factory<SocialWebSharePresenter> create(
      MembersInjector<SocialWebSharePresenter> socialWebSharePresenterMembersInjector,
      Provider<SocialSharingRepository> repositoryProvider,
      Provider<FacebookPostMapper> facebookPostMapperProvider) {
    return new SocialWebSharePresenter_Factory(socialWebSharePresenterMembersInjector, repositoryProvider, facebookPostMapperProvider);
  }
}
