/*
 * Exposes ContactDetailsRepositoryImpl as the ContactDetailsRepository type. Each get() resolves
 * the implementation from its Provider and passes it through
 * RepositoryModule.provideContactDetailsRepository, whose return value becomes the result. The
 * module decides what is returned; this factory only orders the calls and checks for null.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.data.features.contact.contactdetails.ContactDetailsRepositoryImpl;
import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideContactDetailsRepositoryFactory
    implements Factory<ContactDetailsRepository> {
  private final RepositoryModule module;

  /**
   * Source of the implementation, resolved lazily once per get() call.
   */
  private final Provider<ContactDetailsRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvideContactDetailsRepositoryFactory(
      RepositoryModule module,
      Provider<ContactDetailsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactDetailsRepository get() {
    // The implementation is resolved first, then the module runs. A null from the module throws
    // NullPointerException via checkNotNull.
    return Preconditions.checkNotNull(
        module.provideContactDetailsRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactDetailsRepository> create(
      RepositoryModule module,
      Provider<ContactDetailsRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvideContactDetailsRepositoryFactory(module, repositoryProvider);
  }
}
