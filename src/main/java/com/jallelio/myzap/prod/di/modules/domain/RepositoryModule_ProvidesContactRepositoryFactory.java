/*
 * Supplies the data-layer `ContactRepository` by passing a Retrofit instance from its provider to
 * the module's `providesContactRepository`. This `data.repository.contact` type shares its simple
 * name with the `domain.features.contact` repository built from a DAO and a list service, so
 * imports decide which one a consumer receives.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.contact.ContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesContactRepositoryFactory implements Factory<ContactRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidesContactRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactRepository get() {
    // The Retrofit instance is fetched on each call; a null repository throws here.
    return Preconditions.checkNotNull(module.providesContactRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesContactRepositoryFactory(module, retrofitProvider);
  }
}
