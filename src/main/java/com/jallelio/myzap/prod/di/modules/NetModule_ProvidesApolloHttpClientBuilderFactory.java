/*
 * Assembles an OkHttpClient through the module's providesApolloHttpClientBuilder from three
 * interceptors, a cookie jar, a credential authenticator, a logging interceptor and a Gson
 * instance. Each of these is fetched from its own provider. It differs from the other client
 * factory here only by an extra bearer-authentication interceptor, which comes first in the
 * argument list. Every get() resolves all seven dependencies and calls the module again.
 */
package com.jallelio.myzap.prod.di.modules;

import com.google.gson.Gson;
import com.syvifen.dragon.http.interceptor.CredentialAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvidesApolloHttpClientBuilderFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  /**
   * The bearer, JSession and Chuck interceptors all arrive as Provider<Interceptor>, so only their
   * position in the constructor and create() keeps them apart. A swap would still compile and
   * would hand the module the wrong interceptor in each slot.
   */
  private final Provider<Interceptor> bearerAuthenticationInterceptorProvider;

  private final Provider<Interceptor> jSessionAuthenticationInterceptorProvider;

  /**
   * The name points to the JSession cookie jar, but the type is only CookieJar, so it accepts
   * whatever CookieJar provider is wired in.
   */
  private final Provider<CookieJar> jSessionCookieJarProvider;

  private final Provider<Interceptor> chuckInterceptorProvider;

  private final Provider<CredentialAuthenticator> authenticatorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  public NetModule_ProvidesApolloHttpClientBuilderFactory(NetModule module,
      Provider<Interceptor> bearerAuthenticationInterceptorProvider,
      Provider<Interceptor> jSessionAuthenticationInterceptorProvider,
      Provider<CookieJar> jSessionCookieJarProvider,
      Provider<Interceptor> chuckInterceptorProvider,
      Provider<CredentialAuthenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.bearerAuthenticationInterceptorProvider = bearerAuthenticationInterceptorProvider;
    this.jSessionAuthenticationInterceptorProvider = jSessionAuthenticationInterceptorProvider;
    this.jSessionCookieJarProvider = jSessionCookieJarProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {
    // The arguments resolve left to right in the order of the module method's parameters. If any
    // provider throws, the later ones are not asked and no client is built. A null client throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesApolloHttpClientBuilder(bearerAuthenticationInterceptorProvider.get(), jSessionAuthenticationInterceptorProvider.get(), jSessionCookieJarProvider.get(), chuckInterceptorProvider.get(), authenticatorProvider.get(), loggingInterceptorProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetModule module,
      Provider<Interceptor> bearerAuthenticationInterceptorProvider,
      Provider<Interceptor> jSessionAuthenticationInterceptorProvider,
      Provider<CookieJar> jSessionCookieJarProvider,
      Provider<Interceptor> chuckInterceptorProvider,
      Provider<CredentialAuthenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Gson> gsonProvider) {
    return new NetModule_ProvidesApolloHttpClientBuilderFactory(module, bearerAuthenticationInterceptorProvider, jSessionAuthenticationInterceptorProvider, jSessionCookieJarProvider, chuckInterceptorProvider, authenticatorProvider, loggingInterceptorProvider, gsonProvider);
  }
}
