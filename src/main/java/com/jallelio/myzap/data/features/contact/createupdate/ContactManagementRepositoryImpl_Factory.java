/*
 * Supplies ContactManagementRepositoryImpl objects for Dagger. The field
 * contactCreateUpdateServiceProvider holds a ContactManagementService provider. Each get() call
 * asks it for a service and passes that into a new repository. create() wraps a provider in a new
 * factory.
 */
package com.jallelio.myzap.data.features.contact.createupdate;

import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactManagementRepositoryImpl_Factory implements Factory<ContactManagementRepositoryImpl> {
  private final Provider<ContactManagementService> contactCreateUpdateServiceProvider;

  public ContactManagementRepositoryImpl_Factory(
      Provider<ContactManagementService> contactCreateUpdateServiceProvider) {
    this.contactCreateUpdateServiceProvider = contactCreateUpdateServiceProvider;
  }

  @Override
  public ContactManagementRepositoryImpl get() {
    // The service is fetched each time get() runs, not when the factory is built. So a provider
    // that cannot yet supply a service only fails at this point.
    return new ContactManagementRepositoryImpl(contactCreateUpdateServiceProvider.get());
  }

  public static Factory<ContactManagementRepositoryImpl> create(
      Provider<ContactManagementService> contactCreateUpdateServiceProvider) {
    return new ContactManagementRepositoryImpl_Factory(contactCreateUpdateServiceProvider);
  }
}
