/*
 * Supplies ContactPartnerRepositoryImpl objects for Dagger. It holds a provider of
 * ContactPartnerService, and each get() asks that provider for a service and passes it into a new
 * repository. create() is the static way to wrap a provider in this factory.
 */
package com.jallelio.myzap.data.features.contact.contactpartner;

import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPartnerRepositoryImpl_Factory implements Factory<ContactPartnerRepositoryImpl> {
  private final Provider<ContactPartnerService> contactPartnerServiceProvider;

  public ContactPartnerRepositoryImpl_Factory(
      Provider<ContactPartnerService> contactPartnerServiceProvider) {
    this.contactPartnerServiceProvider = contactPartnerServiceProvider;
  }

  @Override
  public ContactPartnerRepositoryImpl get() {
    // Every call builds a new repository. Whether the service inside is shared depends on how the
    // provider is scoped.
    return new ContactPartnerRepositoryImpl(contactPartnerServiceProvider.get());
  }

  public static Factory<ContactPartnerRepositoryImpl> create(
      Provider<ContactPartnerService> contactPartnerServiceProvider) {
    return new ContactPartnerRepositoryImpl_Factory(contactPartnerServiceProvider);
  }
}
