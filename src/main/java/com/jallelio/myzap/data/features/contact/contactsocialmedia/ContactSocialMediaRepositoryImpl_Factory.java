/*
 * Supplies ContactSocialMediaRepositoryImpl objects for Dagger from one ContactSocialMediaService
 * provider. Each get() call asks the provider for a service and passes it to a new repository.
 * create() is the static way to build the factory.
 */
package com.jallelio.myzap.data.features.contact.contactsocialmedia;

import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMediaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSocialMediaRepositoryImpl_Factory implements Factory<ContactSocialMediaRepositoryImpl> {
  private final Provider<ContactSocialMediaService> contactSocialMediaServiceProvider;

  public ContactSocialMediaRepositoryImpl_Factory(
      Provider<ContactSocialMediaService> contactSocialMediaServiceProvider) {
    this.contactSocialMediaServiceProvider = contactSocialMediaServiceProvider;
  }

  @Override
  public ContactSocialMediaRepositoryImpl get() {
    // Nothing is cached here, so two get() calls return two separate repositories. Their services
    // may or may not be the same object, depending on the provider.
    return new ContactSocialMediaRepositoryImpl(contactSocialMediaServiceProvider.get());
  }

  public static Factory<ContactSocialMediaRepositoryImpl> create(
      Provider<ContactSocialMediaService> contactSocialMediaServiceProvider) {
    return new ContactSocialMediaRepositoryImpl_Factory(contactSocialMediaServiceProvider);
  }
}
