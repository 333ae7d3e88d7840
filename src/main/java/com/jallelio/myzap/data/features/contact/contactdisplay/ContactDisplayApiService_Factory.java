/*
 * Assembles ContactDisplayApiService from three collaborators, a ContactDisplayRetroService, a
 * ContactDisplayMicroRetroService and a ContactManagementService, each reached through its own
 * provider. The providers are stored at construction and queried only inside get(), which
 * constructs a new ContactDisplayApiService on every call.
 */
package com.jallelio.myzap.data.features.contact.contactdisplay;

import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDisplayApiService_Factory implements Factory<ContactDisplayApiService> {
  /**
   * Typed for ContactDisplayRetroService. It fills the first constructor argument in get().
   */
  private final Provider<ContactDisplayRetroService> contactInfoRetroServiceProvider;

  private final Provider<ContactDisplayMicroRetroService> contactInfoRetroMicroRetroServiceProvider;

  private final Provider<ContactManagementService> contactManagementServiceProvider;

  public ContactDisplayApiService_Factory(
      Provider<ContactDisplayRetroService> contactInfoRetroServiceProvider,
      Provider<ContactDisplayMicroRetroService> contactInfoRetroMicroRetroServiceProvider,
      Provider<ContactManagementService> contactManagementServiceProvider) {
    this.contactInfoRetroServiceProvider = contactInfoRetroServiceProvider;
    this.contactInfoRetroMicroRetroServiceProvider = contactInfoRetroMicroRetroServiceProvider;
    this.contactManagementServiceProvider = contactManagementServiceProvider;
  }

  @Override
  public ContactDisplayApiService get() {
    // The arguments are resolved left to right: retro service, then micro retro service, then
    // management service, matching the constructor's parameter order. No null check is applied to
    // any of them.
    return new ContactDisplayApiService(contactInfoRetroServiceProvider.get(), contactInfoRetroMicroRetroServiceProvider.get(), contactManagementServiceProvider.get());
  }

  public static Factory<ContactDisplayApiService> create(
      Provider<ContactDisplayRetroService> contactInfoRetroServiceProvider,
      Provider<ContactDisplayMicroRetroService> contactInfoRetroMicroRetroServiceProvider,
      Provider<ContactManagementService> contactManagementServiceProvider) {
    return new ContactDisplayApiService_Factory(contactInfoRetroServiceProvider, contactInfoRetroMicroRetroServiceProvider, contactManagementServiceProvider);
  }
}
