/*
 * Resolves the SecuredRepository class from data.features.security and hands it to
 * RepositoryModule.provideSecuredRepository, returning the module's result as the
 * SecuredRepository type from domain.features.security. Each get() repeats both steps. The full
 * package name on the input tells the two same-named classes apart.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.domain.features.security.SecuredRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSecuredRepositoryFactory
    implements Factory<SecuredRepository> {
  private final RepositoryModule module;

  /**
   * Not resolved in the constructor; fetched fresh inside each get().
   */
  private final Provider<com.jallelio.myzap.data.features.security.SecuredRepository> repositoryProvider;

  public RepositoryModule_ProvideSecuredRepositoryFactory(
      RepositoryModule module,
      Provider<com.jallelio.myzap.data.features.security.SecuredRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SecuredRepository get() {
    // checkNotNull rejects a null result with NullPointerException, so the binding never yields
    // null.
    return Preconditions.checkNotNull(
        module.provideSecuredRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecuredRepository> create(
      RepositoryModule module,
      Provider<com.jallelio.myzap.data.features.security.SecuredRepository> repositoryProvider) {
    return new RepositoryModule_ProvideSecuredRepositoryFactory(module, repositoryProvider);
  }
}
