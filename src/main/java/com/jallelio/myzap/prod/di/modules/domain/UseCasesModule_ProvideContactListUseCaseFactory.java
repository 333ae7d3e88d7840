/*
 * Supplies ContactListUseCases by fetching a ContactRepository from its provider and passing it to
 * the use-case module's provideContactListUseCase method.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.features.contact.ContactRepository;
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideContactListUseCaseFactory implements Factory<ContactListUseCases> {
  private final UseCasesModule module;

  /**
   * Queried on each get call, so whether the use cases share one repository depends on this
   * provider.
   */
  private final Provider<ContactRepository> contactRepositoryProvider;

  public UseCasesModule_ProvideContactListUseCaseFactory(UseCasesModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public ContactListUseCases get() {
    // A null from the module throws a NullPointerException with the message below rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideContactListUseCase(contactRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactListUseCases> create(UseCasesModule module,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvideContactListUseCaseFactory(module, contactRepositoryProvider);
  }
}
