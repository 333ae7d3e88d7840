/*
 * Supplies a ListingsRepository by fetching a ListingsDataSource from its provider and handing it
 * to the repository module. The module and provider are held for the factory's lifetime, and each
 * get call resolves the data source again.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.listings.ListingsDataSource;
import com.jallelio.myzap.data.repository.listings.ListingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesListingsRepositoryFactory implements Factory<ListingsRepository> {
  private final RepositoryModule module;

  private final Provider<ListingsDataSource> listingsDataSourceProvider;

  public RepositoryModule_ProvidesListingsRepositoryFactory(RepositoryModule module,
      Provider<ListingsDataSource> listingsDataSourceProvider) {
    this.module = module;
    this.listingsDataSourceProvider = listingsDataSourceProvider;
  }

  @Override
  public ListingsRepository get() {
    // Returns the module's result unchanged, or throws a NullPointerException with the message
    // below when the module returns null.
    return Preconditions.checkNotNull(
        module.providesListingsRepository(listingsDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingsRepository> create(RepositoryModule module,
      Provider<ListingsDataSource> listingsDataSourceProvider) {
    return new RepositoryModule_ProvidesListingsRepositoryFactory(module, listingsDataSourceProvider);
  }
}
