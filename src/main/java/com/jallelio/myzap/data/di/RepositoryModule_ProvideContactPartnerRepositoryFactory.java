/*
 * Supplies the ContactPartnerRepository type by fetching a ContactPartnerRepositoryImpl from its
 * Provider, passing it to RepositoryModule.provideContactPartnerRepository and returning whatever
 * the module gives back. The factory stores no result, so each get() call repeats the lookup and
 * the module call.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.data.features.contact.contactpartner.ContactPartnerRepositoryImpl;
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideContactPartnerRepositoryFactory
    implements Factory<ContactPartnerRepository> {
  private final RepositoryModule module;

  /**
   * Deferred source of the implementation, read only inside get().
   */
  private final Provider<ContactPartnerRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvideContactPartnerRepositoryFactory(
      RepositoryModule module,
      Provider<ContactPartnerRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactPartnerRepository get() {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContactPartnerRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactPartnerRepository> create(
      RepositoryModule module,
      Provider<ContactPartnerRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvideContactPartnerRepositoryFactory(module, repositoryProvider);
  }
}
