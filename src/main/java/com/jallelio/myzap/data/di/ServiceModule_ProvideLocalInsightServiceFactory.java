/*
 * Supplies a LocalInsightService built from an OkHttpClient: each get() resolves the client from
 * its Provider and passes it to ServiceModule.provideLocalInsightService. It takes the raw HTTP
 * client rather than a Retrofit instance.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideLocalInsightServiceFactory
    implements Factory<LocalInsightService> {
  private final ServiceModule module;

  /**
   * Held unresolved; the client is fetched once per get() call.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public ServiceModule_ProvideLocalInsightServiceFactory(
      ServiceModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public LocalInsightService get() {
    // A null service from the module makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLocalInsightService(httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalInsightService> create(
      ServiceModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new ServiceModule_ProvideLocalInsightServiceFactory(module, httpClientProvider);
  }
}
