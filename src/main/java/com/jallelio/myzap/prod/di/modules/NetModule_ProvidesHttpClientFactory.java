/*
 * Assembles an OkHttpClient from the JSession interceptor, a cookie jar, a Chuck interceptor, a
 * credential authenticator, a logging interceptor and Gson. Each is fetched from its provider and
 * passed to the module's providesHttpClient. It takes the same inputs as the other client factory
 * minus the bearer-authentication interceptor. Every get() resolves all six dependencies again and
 * calls the module again.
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

public final class NetModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  /**
   * This provider and the Chuck one share the type Provider<Interceptor>, so their order in the
   * constructor and create() is the only thing that keeps the two interceptors from being swapped.
   */
  private final Provider<Interceptor> jSessionAuthenticationInterceptorProvider;

  private final Provider<CookieJar> jSessionCookieJarProvider;

  private final Provider<Interceptor> chuckInterceptorProvider;

  /**
   * This is typed as CredentialAuthenticator, the type built from a cache and a service by the
   * credential authenticator factory.
   */
  private final Provider<CredentialAuthenticator> authenticatorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  public NetModule_ProvidesHttpClientFactory(NetModule module,
      Provider<Interceptor> jSessionAuthenticationInterceptorProvider,
      Provider<CookieJar> jSessionCookieJarProvider,
      Provider<Interceptor> chuckInterceptorProvider,
      Provider<CredentialAuthenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.jSessionAuthenticationInterceptorProvider = jSessionAuthenticationInterceptorProvider;
    this.jSessionCookieJarProvider = jSessionCookieJarProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {
    // If providesHttpClient returns null, this throws a NullPointerException with this message, so
    // consumers never receive a null client.
    return Preconditions.checkNotNull(module.providesHttpClient(jSessionAuthenticationInterceptorProvider.get(), jSessionCookieJarProvider.get(), chuckInterceptorProvider.get(), authenticatorProvider.get(), loggingInterceptorProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetModule module,
      Provider<Interceptor> jSessionAuthenticationInterceptorProvider,
      Provider<CookieJar> jSessionCookieJarProvider,
      Provider<Interceptor> chuckInterceptorProvider,
      Provider<CredentialAuthenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Gson> gsonProvider) {
    return new NetModule_ProvidesHttpClientFactory(module, jSessionAuthenticationInterceptorProvider, jSessionCookieJarProvider, chuckInterceptorProvider, authenticatorProvider, loggingInterceptorProvider, gsonProvider);
  }
}
