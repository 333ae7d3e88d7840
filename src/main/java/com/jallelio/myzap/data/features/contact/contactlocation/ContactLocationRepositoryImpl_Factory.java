/*
 * Produces ContactLocationRepositoryImpl instances, each built with new around the
 * ContactLocationService obtained from its provider when get() is called. The provider itself is
 * fixed at construction.
 */
package com.jallelio.myzap.data.features.contact.contactlocation;

import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactLocationRepositoryImpl_Factory implements Factory<ContactLocationRepositoryImpl> {
  private final Provider<ContactLocationService> contactLocationServiceProvider;

  public ContactLocationRepositoryImpl_Factory(
      Provider<ContactLocationService> contactLocationServiceProvider) {
    this.contactLocationServiceProvider = contactLocationServiceProvider;
  }

  @Override
  public ContactLocationRepositoryImpl get() {
    return new ContactLocationRepositoryImpl(contactLocationServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning the instance under the Factory interface so
   * callers depend only on that type.
   */
  public static Factory<ContactLocationRepositoryImpl> create(
      Provider<ContactLocationService> contactLocationServiceProvider) {
    return new ContactLocationRepositoryImpl_Factory(contactLocationServiceProvider);
  }
}
