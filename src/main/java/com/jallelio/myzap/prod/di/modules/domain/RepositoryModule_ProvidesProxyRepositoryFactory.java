/*
 * Supplies a ProxyRepository by giving a Retrofit instance from its provider to the repository
 * module's provides method.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.proxy.ProxyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesProxyRepositoryFactory implements Factory<ProxyRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidesProxyRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProxyRepository get() {
    // Retrofit is fetched before the module is called, and again on every get. A null module
    // result throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.providesProxyRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory from the same module and provider that the constructor takes.
   */
  public static Factory<ProxyRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesProxyRepositoryFactory(module, retrofitProvider);
  }
}
