/*
 * Builds SessionUseCases for the dependency graph from four inputs: a session repository, user use
 * cases, a user repository and a credential authenticator. get pulls each one from its Provider
 * and passes them, in that order, to UseCasesModule.provideSessionUseCase. The constructor and
 * create only keep the references, so no dependency is requested until get runs.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.syvifen.android.zap.domain.session.SessionRepository;
import com.syvifen.android.zap.domain.session.SessionUseCases;
import com.syvifen.dragon.http.interceptor.CredentialAuthenticator;
import com.jallelio.myzap.domain.features.user.UserRepository;
import com.jallelio.myzap.domain.features.user.UserUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideSessionUseCaseFactory implements Factory<SessionUseCases> {
  private final UseCasesModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserUseCases> userUseCasesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CredentialAuthenticator> authenticatorProvider;

  public UseCasesModule_ProvideSessionUseCaseFactory(
      UseCasesModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserUseCases> userUseCasesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CredentialAuthenticator> authenticatorProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public SessionUseCases get() {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order, and an exception from one stops the build before later providers run. A null from the
    // module method fails here with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSessionUseCase(
            sessionRepositoryProvider.get(),
            userUseCasesProvider.get(),
            userRepositoryProvider.get(),
            authenticatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps its arguments; nothing is fetched until get.
   */
  public static Factory<SessionUseCases> create(
      UseCasesModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserUseCases> userUseCasesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CredentialAuthenticator> authenticatorProvider) {
    return new UseCasesModule_ProvideSessionUseCaseFactory(
        module,
        sessionRepositoryProvider,
        userUseCasesProvider,
        userRepositoryProvider,
        authenticatorProvider);
  }
}
