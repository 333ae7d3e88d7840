/*
 * Supplies LocalInsightRepository objects for Dagger from two providers, one for a LocalInsightDao
 * and one for a LocalInsightService. Each get() call reads both providers and passes the results
 * to a new repository, in that order. create() is the static way to build the factory.
 */
package com.jallelio.myzap.data.features.localinsights;

import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightDao;
import com.jallelio.myzap.domain.features.newlocalinsights.LocalInsightService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalInsightRepository_Factory implements Factory<LocalInsightRepository> {
  private final Provider<LocalInsightDao> daoProvider;

  private final Provider<LocalInsightService> serviceProvider;

  public LocalInsightRepository_Factory(Provider<LocalInsightDao> daoProvider,
      Provider<LocalInsightService> serviceProvider) {
    this.daoProvider = daoProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocalInsightRepository get() {
    // The DAO is fetched before the service. If a provider fails, that order decides which failure
    // shows first.
    return new LocalInsightRepository(daoProvider.get(), serviceProvider.get());
  }

  public static Factory<LocalInsightRepository> create(Provider<LocalInsightDao> daoProvider,
      Provider<LocalInsightService> serviceProvider) {
    return new LocalInsightRepository_Factory(daoProvider, serviceProvider);
  }
}
