/*
 * Supplies an OkHttpClient to Dagger's object graph by pulling six dependencies from their
 * providers and handing them to NetModule's providesMicroServicesHttpClientBuilder. The
 * constructor only stores the module and the providers, so no dependency is resolved until get()
 * runs. Each get() call resolves every provider again and calls the module method anew. Any
 * caching is left to whatever wraps this factory.
 */
package com.jallelio.myzap.prod.di.modules;

import com.syvifen.dragon.http.interceptor.CredentialAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvidesMicroServicesHttpClientBuilderFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  /**
   * Shares its type with jSessionAuthenticationInterceptorProvider, so the two interceptors are
   * told apart only by their position in the constructor and in the module call; swapping these
   * arguments would still compile.
   */
  private final Provider<Interceptor> bearerAuthenticationInterceptorProvider;

  private final Provider<Interceptor> jSessionAuthenticationInterceptorProvider;

  private final Provider<CookieJar> jSessionCookieJarProvider;

  private final Provider<Interceptor> chuckInterceptorProvider;

  private final Provider<CredentialAuthenticator> authenticatorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetModule_ProvidesMicroServicesHttpClientBuilderFactory(
      NetModule module,
      Provider<Interceptor> bearerAuthenticationInterceptorProvider,
      Provider<Interceptor> jSessionAuthenticationInterceptorProvider,
      Provider<CookieJar> jSessionCookieJarProvider,
      Provider<Interceptor> chuckInterceptorProvider,
      Provider<CredentialAuthenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.bearerAuthenticationInterceptorProvider = bearerAuthenticationInterceptorProvider;
    this.jSessionAuthenticationInterceptorProvider = jSessionAuthenticationInterceptorProvider;
    this.jSessionCookieJarProvider = jSessionCookieJarProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right in the module method's parameter order, so any side
    // effects of resolving them happen in that order. A null result from the module raises a
    // NullPointerException with this message instead of reaching the injection site.
    return Preconditions.checkNotNull(module.providesMicroServicesHttpClientBuilder(bearerAuthenticationInterceptorProvider.get(), jSessionAuthenticationInterceptorProvider.get(), jSessionCookieJarProvider.get(), chuckInterceptorProvider.get(), authenticatorProvider.get(), loggingInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the same factory as the constructor and takes the arguments in
   * the same order.
   */
  public static Factory<OkHttpClient> create(NetModule module,
      Provider<Interceptor> bearerAuthenticationInterceptorProvider,
      Provider<Interceptor> jSessionAuthenticationInterceptorProvider,
      Provider<CookieJar> jSessionCookieJarProvider,
      Provider<Interceptor> chuckInterceptorProvider,
      Provider<CredentialAuthenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetModule_ProvidesMicroServicesHttpClientBuilderFactory(module, bearerAuthenticationInterceptorProvider, jSessionAuthenticationInterceptorProvider, jSessionCookieJarProvider, chuckInterceptorProvider, authenticatorProvider, loggingInterceptorProvider);
  }
}
