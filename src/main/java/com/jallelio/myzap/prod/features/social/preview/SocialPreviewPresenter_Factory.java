/*
 * Builds SocialPreviewPresenter instances for the dependency graph. get() takes a repository and
 * both mappers from their providers and calls the constructor. It then runs the members injector,
 * so field injection on the presenter and its base class happens as well. Every get() call builds
 * a new presenter.
 */
package com.jallelio.myzap.prod.features.social.preview;

import com.jallelio.myzap.prod.features.social.preview.facebook.FacebookPostMapper;
import com.jallelio.myzap.prod.features.social.preview.linkedin.LinkedInPostMapper;
import com.jallelio.myzap.data.repository.social.SocialSharingRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SocialPreviewPresenter_Factory implements Factory<SocialPreviewPresenter> {
  /**
   * Applied after construction, so injected fields are not yet set while the constructor runs.
   */
  private final MembersInjector<SocialPreviewPresenter> socialPreviewPresenterMembersInjector;

  private final Provider<SocialSharingRepository> repositoryProvider;

  private final Provider<FacebookPostMapper> facebookPostMapperProvider;

  private final Provider<LinkedInPostMapper> linkedInPostMapperProvider;

  public SocialPreviewPresenter_Factory(
      MembersInjector<SocialPreviewPresenter> socialPreviewPresenterMembersInjector,
      Provider<SocialSharingRepository> repositoryProvider,
      Provider<FacebookPostMapper> facebookPostMapperProvider,
      Provider<LinkedInPostMapper> linkedInPostMapperProvider) {
    this.socialPreviewPresenterMembersInjector = socialPreviewPresenterMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.facebookPostMapperProvider = facebookPostMapperProvider;
    this.linkedInPostMapperProvider = linkedInPostMapperProvider;
  }

  @Override
  public SocialPreviewPresenter get() {
    // The providers are read on each call, in the order repository, Facebook mapper, LinkedIn
    // mapper, and the injected instance is returned.
    return MembersInjectors.injectMembers(
        socialPreviewPresenterMembersInjector,
        new SocialPreviewPresenter(
            repositoryProvider.get(),
            facebookPostMapperProvider.get(),
            linkedInPostMapperProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<SocialPreviewPresenter> create(
      MembersInjector<SocialPreviewPresenter> socialPreviewPresenterMembersInjector,
      Provider<SocialSharingRepository> repositoryProvider,
      Provider<FacebookPostMapper> facebookPostMapperProvider,
      Provider<LinkedInPostMapper> linkedInPostMapperProvider) {
    return new SocialPreviewPresenter_Factory(socialPreviewPresenterMembersInjector, repositoryProvider, facebookPostMapperProvider, linkedInPostMapperProvider);
  }
}
