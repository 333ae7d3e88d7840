/*
 * Builds a ContactDisplayInteractor by pulling a ContactDisplayRepository from the held provider
 * on each get call. Whether the repository is shared or fresh depends on how that provider is
 * bound.
 */
package com.jallelio.myzap.domain.features.contact.contactdisplay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDisplayInteractor_Factory implements Factory<ContactDisplayInteractor> {
  private final Provider<ContactDisplayRepository> contactInfoDisplayRepositoryProvider;

  public ContactDisplayInteractor_Factory(
      Provider<ContactDisplayRepository> contactInfoDisplayRepositoryProvider) {
    this.contactInfoDisplayRepositoryProvider = contactInfoDisplayRepositoryProvider;
  }

  @Override
  public ContactDisplayInteractor get() {
    // Each call yields a new interactor instance.
    return new ContactDisplayInteractor(contactInfoDisplayRepositoryProvider.get());
  }

  public static Factory<ContactDisplayInteractor> create(
      Provider<ContactDisplayRepository> contactInfoDisplayRepositoryProvider) {
    return new ContactDisplayInteractor_Factory(contactInfoDisplayRepositoryProvider);
  }
}
