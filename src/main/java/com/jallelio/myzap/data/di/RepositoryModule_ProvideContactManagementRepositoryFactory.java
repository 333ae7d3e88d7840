/*
 * Binds the ContactManagementRepository type to an implementation. get() first resolves a
 * ContactManagementRepositoryImpl, then asks RepositoryModule.provideContactManagementRepository
 * to turn it into the returned value. Both steps happen again on every call, since the factory
 * keeps only the module and the Provider.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.data.features.contact.createupdate.ContactManagementRepositoryImpl;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideContactManagementRepositoryFactory
    implements Factory<ContactManagementRepository> {
  private final RepositoryModule module;

  /**
   * Provider of the implementation, held unresolved until get() runs.
   */
  private final Provider<ContactManagementRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvideContactManagementRepositoryFactory(
      RepositoryModule module,
      Provider<ContactManagementRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactManagementRepository get() {
    // The module runs only after the implementation is resolved. A null result raises
    // NullPointerException through checkNotNull.
    return Preconditions.checkNotNull(
        module.provideContactManagementRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, typed as Factory<ContactManagementRepository>.
   */
  public static Factory<ContactManagementRepository> create(
      RepositoryModule module,
      Provider<ContactManagementRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvideContactManagementRepositoryFactory(module, repositoryProvider);
  }
}
