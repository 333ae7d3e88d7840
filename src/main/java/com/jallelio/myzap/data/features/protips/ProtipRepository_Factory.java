/*
 * Supplies ProtipRepository objects for Dagger from a ProtipService provider and a ProtipDao
 * provider. Each get() call pulls one of each and builds a new repository. Here the service comes
 * first in the constructor, which is the opposite order to LocalInsightRepository.
 */
package com.jallelio.myzap.data.features.protips;

import com.jallelio.myzap.domain.features.protips.ProtipDao;
import com.jallelio.myzap.domain.features.protips.ProtipService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtipRepository_Factory implements Factory<ProtipRepository> {
  private final Provider<ProtipService> apiServiceProvider;

  private final Provider<ProtipDao> daoProvider;

  public ProtipRepository_Factory(Provider<ProtipService> apiServiceProvider,
      Provider<ProtipDao> daoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ProtipRepository get() {
    // The argument order must match the ProtipRepository constructor, service then DAO.
    return new ProtipRepository(apiServiceProvider.get(), daoProvider.get());
  }

  public static Factory<ProtipRepository> create(Provider<ProtipService> apiServiceProvider,
      Provider<ProtipDao> daoProvider) {
    return new ProtipRepository_Factory(apiServiceProvider, daoProvider);
  }
}
