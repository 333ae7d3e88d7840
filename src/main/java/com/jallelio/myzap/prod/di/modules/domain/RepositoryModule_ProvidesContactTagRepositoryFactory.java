/*
 * Supplies a `ContactTagRepository` by passing a Retrofit instance from its provider to the
 * module's `providesContactTagRepository`. Like the data-layer contact and dashboard repositories,
 * it depends only on Retrofit.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.contact.ContactTagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesContactTagRepositoryFactory implements Factory<ContactTagRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidesContactTagRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactTagRepository get() {
    // Retrofit is resolved on every `get` call, and a null result fails with a
    // `NullPointerException` rather than being injected.
    return Preconditions.checkNotNull(module.providesContactTagRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactTagRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesContactTagRepositoryFactory(module, retrofitProvider);
  }
}
