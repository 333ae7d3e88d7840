/*
 * Creates ContactDetailsRepositoryImpl objects for Dagger. Each get() constructs a new repository
 * around the ContactDetailsService its provider returns at that moment.
 */
package com.jallelio.myzap.data.features.contact.contactdetails;

import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetailsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailsRepositoryImpl_Factory implements Factory<ContactDetailsRepositoryImpl> {
  private final Provider<ContactDetailsService> contactDetailsServiceProvider;

  public ContactDetailsRepositoryImpl_Factory(
      Provider<ContactDetailsService> contactDetailsServiceProvider) {
    this.contactDetailsServiceProvider = contactDetailsServiceProvider;
  }

  @Override
  public ContactDetailsRepositoryImpl get() {
    // Unlike the ServiceModule factories, there is no null check here: the service from the
    // provider is passed straight to the constructor.
    return new ContactDetailsRepositoryImpl(contactDetailsServiceProvider.get());
  }

  public static Factory<ContactDetailsRepositoryImpl> create(
      Provider<ContactDetailsService> contactDetailsServiceProvider) {
    return new ContactDetailsRepositoryImpl_Factory(contactDetailsServiceProvider);
  }
}
