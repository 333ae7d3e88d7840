/*
 * Supplies a `DashboardRepository` by passing a Retrofit instance from its provider to the
 * module's `providesDashboardRepository`. It has the same single-dependency shape as the contact
 * and contact-tag repository factories.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesDashboardRepositoryFactory implements Factory<DashboardRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidesDashboardRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardRepository get() {
    // Retrofit is fetched each call, so whether repositories share one instance depends on the
    // Retrofit binding's scope; a null repository throws a `NullPointerException`.
    return Preconditions.checkNotNull(module.providesDashboardRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesDashboardRepositoryFactory(module, retrofitProvider);
  }
}
