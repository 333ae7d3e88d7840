/*
 * Supplies the domain-layer `ContactRepository` by resolving a `ContactDao` and a
 * `ContactListService`, then passing both to the module's `provideContactRepository`. This
 * `ContactRepository` is the `domain.features.contact` type, which is distinct from the
 * `data.repository.contact` class with the same simple name supplied elsewhere in this package.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.domain.features.contact.ContactDao;
import com.jallelio.myzap.domain.features.contact.ContactRepository;
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideContactRepositoryFactory implements Factory<ContactRepository> {
  private final RepositoryModule module;

  private final Provider<ContactDao> daoProvider;

  /**
   * The second dependency; it is read after the DAO on each call.
   */
  private final Provider<ContactListService> listServiceProvider;

  public RepositoryModule_ProvideContactRepositoryFactory(RepositoryModule module,
      Provider<ContactDao> daoProvider, Provider<ContactListService> listServiceProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.listServiceProvider = listServiceProvider;
  }

  @Override
  public ContactRepository get() {
    // The DAO is fetched before the list service because Java evaluates arguments left to right; a
    // null repository throws here instead of being injected.
    return Preconditions.checkNotNull(module.provideContactRepository(daoProvider.get(), listServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactRepository> create(RepositoryModule module,
      Provider<ContactDao> daoProvider, Provider<ContactListService> listServiceProvider) {
    return new RepositoryModule_ProvideContactRepositoryFactory(module, daoProvider, listServiceProvider);
  }
}
