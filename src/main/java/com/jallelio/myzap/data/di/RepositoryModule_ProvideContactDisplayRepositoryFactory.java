/*
 * Turns a ContactDisplayRepoImpl into the ContactDisplayRepository type. Each get() resolves the
 * implementation from its Provider, hands it to RepositoryModule.provideContactDisplayRepository
 * and returns what the module gives back. Nothing is cached here, so every call repeats both
 * steps.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.data.features.contact.contactdisplay.ContactDisplayRepoImpl;
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideContactDisplayRepositoryFactory
    implements Factory<ContactDisplayRepository> {
  private final RepositoryModule module;

  /**
   * Not resolved at construction; get() fetches the implementation fresh on each call.
   */
  private final Provider<ContactDisplayRepoImpl> repositoryProvider;

  public RepositoryModule_ProvideContactDisplayRepositoryFactory(
      RepositoryModule module,
      Provider<ContactDisplayRepoImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactDisplayRepository get() {
    // A null return from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideContactDisplayRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactDisplayRepository> create(
      RepositoryModule module,
      Provider<ContactDisplayRepoImpl> repositoryProvider) {
    return new RepositoryModule_ProvideContactDisplayRepositoryFactory(module, repositoryProvider);
  }
}
