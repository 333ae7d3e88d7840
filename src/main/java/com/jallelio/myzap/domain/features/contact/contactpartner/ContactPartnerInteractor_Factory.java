/*
 * Assembles a ContactPartnerInteractor from two providers: the ContactPartnerRepository and a
 * mapper between ContactPartnerUiModel and ContactPartner. Neither dependency is resolved until
 * get runs, and each get call asks both providers again and returns a new interactor.
 */
package com.jallelio.myzap.domain.features.contact.contactpartner;

import com.jallelio.myzap.domain.common.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPartnerInteractor_Factory
    implements Factory<ContactPartnerInteractor> {
  private final Provider<ContactPartnerRepository> contactPartnerRepositoryProvider;

  /**
   * The type arguments put ContactPartnerUiModel first and ContactPartner second.
   */
  private final Provider<Mapper<ContactPartnerUiModel, ContactPartner>> mapperProvider;

  public ContactPartnerInteractor_Factory(
      Provider<ContactPartnerRepository> contactPartnerRepositoryProvider,
      Provider<Mapper<ContactPartnerUiModel, ContactPartner>> mapperProvider) {
    this.contactPartnerRepositoryProvider = contactPartnerRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ContactPartnerInteractor get() {
    // Argument order must match the interactor constructor: repository first, then mapper.
    return new ContactPartnerInteractor(
        contactPartnerRepositoryProvider.get(), mapperProvider.get());
  }

  public static Factory<ContactPartnerInteractor> create(
      Provider<ContactPartnerRepository> contactPartnerRepositoryProvider,
      Provider<Mapper<ContactPartnerUiModel, ContactPartner>> mapperProvider) {
    return new ContactPartnerInteractor_Factory(contactPartnerRepositoryProvider, mapperProvider);
  }
}
