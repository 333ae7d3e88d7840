/*
 * Builds the JSessionAuthInterceptor from a core Cache, a user-agent header string and a domain
 * string. All three are fetched from providers on each get() and passed to the module in that
 * order. The Interceptor and CookieJar factories that follow both take a provider of this type.
 */
package com.jallelio.myzap.prod.di.modules;

import com.syvifen.dragon.core.Cache;
import com.syvifen.dragon.http.interceptor.JSessionAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideJSessionAuthenticationInterceptorFactory implements Factory<JSessionAuthInterceptor> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  /**
   * The user-agent and domain values share the type Provider<String>, so only their position tells
   * them apart. Swapping them in the constructor or in create() would still compile, and each
   * value would then be passed in the other's place.
   */
  private final Provider<String> userAgentHeaderProvider;

  private final Provider<String> domainProvider;

  public NetModule_ProvideJSessionAuthenticationInterceptorFactory(NetModule module,
      Provider<Cache> cacheProvider, Provider<String> userAgentHeaderProvider,
      Provider<String> domainProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.userAgentHeaderProvider = userAgentHeaderProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public JSessionAuthInterceptor get() {
    return Preconditions.checkNotNull(module.provideJSessionAuthenticationInterceptor(cacheProvider.get(), userAgentHeaderProvider.get(), domainProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JSessionAuthInterceptor> create(NetModule module,
      Provider<Cache> cacheProvider, Provider<String> userAgentHeaderProvider,
      Provider<String> domainProvider) {
    return new NetModule_ProvideJSessionAuthenticationInterceptorFactory(module, cacheProvider, userAgentHeaderProvider, domainProvider);
  }
}
