/*
 * Builds the SessionServicesHolder from session use cases, a session service and a token service,
 * each wrapped lazily rather than resolved up front. The wrapping lets the holder be created
 * before any of the three services exist. The authenticator Service factory takes this holder as
 * one of its inputs.
 */
package com.jallelio.myzap.prod.di.modules;

import com.syvifen.android.zap.domain.session.SessionService;
import com.syvifen.android.zap.domain.session.SessionUseCases;
import com.syvifen.android.zap.domain.session.TokenService;
import com.jallelio.myzap.prod.service.SessionServicesHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideSessionServiceHolderFactory implements Factory<SessionServicesHolder> {
  private final NetModule module;

  private final Provider<SessionUseCases> sessionUseCasesProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<TokenService> tokenServiceProvider;

  public NetModule_ProvideSessionServiceHolderFactory(NetModule module,
      Provider<SessionUseCases> sessionUseCasesProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<TokenService> tokenServiceProvider) {
    this.module = module;
    this.sessionUseCasesProvider = sessionUseCasesProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public SessionServicesHolder get() {
    // DoubleCheck.lazy wraps each provider in a Lazy that calls get() only on first access and
    // returns the cached value afterwards, so a service the holder never touches is never built.
    // The three wrappers are created anew on each get() of this factory, so their cached values
    // are not shared between holders.
    return Preconditions.checkNotNull(module.provideSessionServiceHolder(DoubleCheck.lazy(sessionUseCasesProvider), DoubleCheck.lazy(sessionServiceProvider), DoubleCheck.lazy(tokenServiceProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionServicesHolder> create(NetModule module,
      Provider<SessionUseCases> sessionUseCasesProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<TokenService> tokenServiceProvider) {
    return new NetModule_ProvideSessionServiceHolderFactory(module, sessionUseCasesProvider, sessionServiceProvider, tokenServiceProvider);
  }
}
