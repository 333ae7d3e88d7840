/*
 * Serves the ContactLocationRepository type by resolving a ContactLocationRepositoryImpl from its
 * Provider and passing it to RepositoryModule.provideContactLocationRepository on every get(). The
 * module's return value is the result. Because a Provider is held rather than an instance,
 * fetching the implementation waits until get() runs.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.data.features.contact.contactlocation.ContactLocationRepositoryImpl;
import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideContactLocationRepositoryFactory
    implements Factory<ContactLocationRepository> {
  private final RepositoryModule module;

  /**
   * Resolved once per get() and never in the constructor.
   */
  private final Provider<ContactLocationRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvideContactLocationRepositoryFactory(
      RepositoryModule module,
      Provider<ContactLocationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactLocationRepository get() {
    // checkNotNull throws NullPointerException with this message if the module yields null, so the
    // binding never hands out null.
    return Preconditions.checkNotNull(
        module.provideContactLocationRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactLocationRepository> create(
      RepositoryModule module,
      Provider<ContactLocationRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvideContactLocationRepositoryFactory(module, repositoryProvider);
  }
}
