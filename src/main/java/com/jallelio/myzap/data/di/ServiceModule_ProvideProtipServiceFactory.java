/*
 * Supplies ProtipService to Dagger by calling ServiceModule.provideProtipService with an
 * OkHttpClient from a provider. Construction only stores both references, and every get() call
 * repeats the whole step because nothing is cached here.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.domain.features.protips.ProtipService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideProtipServiceFactory implements Factory<ProtipService> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public ServiceModule_ProvideProtipServiceFactory(ServiceModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ProtipService get() {
    // The client is fetched before the module runs. A null result throws NullPointerException with
    // this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideProtipService(httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtipService> create(ServiceModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new ServiceModule_ProvideProtipServiceFactory(module, httpClientProvider);
  }
}
