/*
 * Produces LocalInsightInteractor objects wired with a LocalInsightRepository and a mapper between
 * LocalInsightUiModel and LocalInsight, both obtained from providers. The providers are queried
 * only inside get, once each per call, so every call returns a new interactor.
 */
package com.jallelio.myzap.domain.features.newlocalinsights;

import com.jallelio.myzap.domain.common.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalInsightInteractor_Factory
    implements Factory<LocalInsightInteractor> {
  private final Provider<LocalInsightRepository> repositoryProvider;

  private final Provider<Mapper<LocalInsightUiModel, LocalInsight>> mapperProvider;

  public LocalInsightInteractor_Factory(
      Provider<LocalInsightRepository> repositoryProvider,
      Provider<Mapper<LocalInsightUiModel, LocalInsight>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LocalInsightInteractor get() {
    // Repository comes before mapper here, as the interactor constructor expects.
    return new LocalInsightInteractor(repositoryProvider.get(), mapperProvider.get());
  }

  public static Factory<LocalInsightInteractor> create(
      Provider<LocalInsightRepository> repositoryProvider,
      Provider<Mapper<LocalInsightUiModel, LocalInsight>> mapperProvider) {
    return new LocalInsightInteractor_Factory(repositoryProvider, mapperProvider);
  }
}
