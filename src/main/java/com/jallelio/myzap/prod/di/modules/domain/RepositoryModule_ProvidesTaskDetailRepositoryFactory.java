/*
 * Supplies a TaskDetailRepository: a Retrofit instance from the provider goes to the repository
 * module, and the checked result is returned.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesTaskDetailRepositoryFactory implements Factory<TaskDetailRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidesTaskDetailRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskDetailRepository get() {
    // Retrofit is fetched on each call and nothing is cached. A null module result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesTaskDetailRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments and gives the same result as the constructor, typed as Factory.
   */
  public static Factory<TaskDetailRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesTaskDetailRepositoryFactory(module, retrofitProvider);
  }
}
