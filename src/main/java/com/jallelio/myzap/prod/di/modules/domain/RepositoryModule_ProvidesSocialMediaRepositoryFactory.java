/*
 * Supplies a SocialSharingRepository by fetching a SocialSharingDataSource from its provider and
 * passing it to the module's providesSocialMediaRepository method, whose result is typed as
 * SocialSharingRepository.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.social.SocialSharingDataSource;
import com.jallelio.myzap.data.repository.social.SocialSharingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesSocialMediaRepositoryFactory implements Factory<SocialSharingRepository> {
  private final RepositoryModule module;

  /**
   * Resolved on every get call, so each module call receives whatever data source the provider
   * yields at that moment.
   */
  private final Provider<SocialSharingDataSource> socialSharingDataSourceProvider;

  public RepositoryModule_ProvidesSocialMediaRepositoryFactory(RepositoryModule module,
      Provider<SocialSharingDataSource> socialSharingDataSourceProvider) {
    this.module = module;
    this.socialSharingDataSourceProvider = socialSharingDataSourceProvider;
  }

  @Override
  public SocialSharingRepository get() {
    // A null from the module throws a NullPointerException carrying the message below rather than
    // being returned.
    return Preconditions.checkNotNull(
        module.providesSocialMediaRepository(socialSharingDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SocialSharingRepository> create(RepositoryModule module,
      Provider<SocialSharingDataSource> socialSharingDataSourceProvider) {
    return new RepositoryModule_ProvidesSocialMediaRepositoryFactory(module, socialSharingDataSourceProvider);
  }
}
