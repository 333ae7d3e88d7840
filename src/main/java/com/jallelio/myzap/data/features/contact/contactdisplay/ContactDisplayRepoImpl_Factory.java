/*
 * Builds ContactDisplayRepoImpl for Dagger by wrapping whatever ContactDisplayService the stored
 * provider returns. The provider is queried only inside get(), and each call creates a fresh
 * repository.
 */
package com.jallelio.myzap.data.features.contact.contactdisplay;

import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDisplayRepoImpl_Factory implements Factory<ContactDisplayRepoImpl> {
  private final Provider<ContactDisplayService> contactDisplayServiceProvider;

  public ContactDisplayRepoImpl_Factory(
      Provider<ContactDisplayService> contactDisplayServiceProvider) {
    this.contactDisplayServiceProvider = contactDisplayServiceProvider;
  }

  @Override
  public ContactDisplayRepoImpl get() {
    // The service goes to the constructor unchecked, so a null from the provider is not caught
    // here.
    return new ContactDisplayRepoImpl(contactDisplayServiceProvider.get());
  }

  public static Factory<ContactDisplayRepoImpl> create(
      Provider<ContactDisplayService> contactDisplayServiceProvider) {
    return new ContactDisplayRepoImpl_Factory(contactDisplayServiceProvider);
  }
}
