/*
 * Produces the ContactSocialMediaRepository type on each get(). The
 * ContactSocialMediaRepositoryImpl is resolved from its Provider and handed to
 * RepositoryModule.provideContactSocialMediaRepository, and the module's return value is
 * null-checked and returned. Only the module and the Provider are kept, so no repository instance
 * is held between calls.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.data.features.contact.contactsocialmedia.ContactSocialMediaRepositoryImpl;
import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideContactSocialMediaRepositoryFactory
    implements Factory<ContactSocialMediaRepository> {
  private final RepositoryModule module;

  /**
   * Resolved lazily and never in the constructor.
   */
  private final Provider<ContactSocialMediaRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvideContactSocialMediaRepositoryFactory(
      RepositoryModule module,
      Provider<ContactSocialMediaRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactSocialMediaRepository get() {
    // The order is fixed: implementation, then module, then checkNotNull, which throws
    // NullPointerException with the message below on a null result.
    return Preconditions.checkNotNull(
        module.provideContactSocialMediaRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactSocialMediaRepository> create(
      RepositoryModule module,
      Provider<ContactSocialMediaRepositoryImpl> repositoryProvider) {
    // Same as the constructor, typed as Factory<ContactSocialMediaRepository>.
    return new RepositoryModule_ProvideContactSocialMediaRepositoryFactory(module, repositoryProvider);
  }
}
