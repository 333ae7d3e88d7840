/*
 * Supplies a `SessionRepository` by resolving a `Cache`, a `SessionService` and a `TokenService`
 * and handing them to the module's `provideSessionRepository`. Each `get` call reads all three
 * providers in that order before calling the module. A null result throws rather than being
 * injected.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.syvifen.android.zap.domain.session.SessionRepository;
import com.syvifen.android.zap.domain.session.SessionService;
import com.syvifen.android.zap.domain.session.TokenService;
import com.syvifen.dragon.core.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  private final RepositoryModule module;

  /**
   * The `dragon.core` cache type, the same one passed to the filter, user and version-info
   * repository factories.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  public RepositoryModule_ProvideSessionRepositoryFactory(RepositoryModule module,
      Provider<Cache> cacheProvider, Provider<SessionService> sessionServiceProvider,
      Provider<TokenService> tokenServiceProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public SessionRepository get() {
    // Arguments are evaluated left to right: cache, then session service, then token service; an
    // exception from one provider prevents the later ones from being read.
    return Preconditions.checkNotNull(module.provideSessionRepository(cacheProvider.get(), sessionServiceProvider.get(), tokenServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The parameter order matches the constructor, so reordering one without the other would assign
   * providers to the wrong fields wherever the types coincide.
   */
  public static Factory<SessionRepository> create(RepositoryModule module,
      Provider<Cache> cacheProvider, Provider<SessionService> sessionServiceProvider,
      Provider<TokenService> tokenServiceProvider) {
    return new RepositoryModule_ProvideSessionRepositoryFactory(module, cacheProvider, sessionServiceProvider, tokenServiceProvider);
  }
}
