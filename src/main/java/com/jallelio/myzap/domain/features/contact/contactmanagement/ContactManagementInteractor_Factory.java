/*
 * Creates ContactManagementInteractor instances, taking the ContactManagementRepository from a
 * provider on each get call rather than at construction, so the repository is resolved lazily.
 */
package com.jallelio.myzap.domain.features.contact.contactmanagement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactManagementInteractor_Factory
    implements Factory<ContactManagementInteractor> {
  /**
   * Stored unresolved. get calls it once per interactor built, so the provider's own scoping
   * decides whether interactors share a repository.
   */
  private final Provider<ContactManagementRepository> contactCreateUpdateRepositoryProvider;

  public ContactManagementInteractor_Factory(
      Provider<ContactManagementRepository> contactCreateUpdateRepositoryProvider) {
    this.contactCreateUpdateRepositoryProvider = contactCreateUpdateRepositoryProvider;
  }

  @Override
  public ContactManagementInteractor get() {
    return new ContactManagementInteractor(contactCreateUpdateRepositoryProvider.get());
  }

  public static Factory<ContactManagementInteractor> create(
      Provider<ContactManagementRepository> contactCreateUpdateRepositoryProvider) {
    return new ContactManagementInteractor_Factory(contactCreateUpdateRepositoryProvider);
  }
}
