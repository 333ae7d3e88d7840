/*
 * Supplies UserUseCases by passing a user repository and a session repository to
 * UseCasesModule.provideUserUseCase. Both are fetched from their Providers on each get call, and
 * the constructor and create only keep references.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.syvifen.android.zap.domain.session.SessionRepository;
import com.jallelio.myzap.domain.features.user.UserRepository;
import com.jallelio.myzap.domain.features.user.UserUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideUserUseCaseFactory implements Factory<UserUseCases> {
  private final UseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UseCasesModule_ProvideUserUseCaseFactory(
      UseCasesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UserUseCases get() {
    // The user repository is fetched before the session repository. If the module returns null,
    // checkNotNull throws a NullPointerException with the message below instead of handing null to
    // whatever injected UserUseCases.
    return Preconditions.checkNotNull(
        module.provideUserUseCase(userRepositoryProvider.get(), sessionRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserUseCases> create(
      UseCasesModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UseCasesModule_ProvideUserUseCaseFactory(
        module, userRepositoryProvider, sessionRepositoryProvider);
  }
}
