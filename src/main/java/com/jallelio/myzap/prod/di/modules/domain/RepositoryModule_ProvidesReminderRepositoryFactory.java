/*
 * Supplies a ReminderRepository: the repository module builds it from a Retrofit instance that the
 * provider yields on each get call.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.contact.reminder.ReminderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesReminderRepositoryFactory implements Factory<ReminderRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores its arguments. The provider is not touched here, so construction succeeds without
   * any Retrofit being built.
   */
  public RepositoryModule_ProvidesReminderRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReminderRepository get() {
    // Null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesReminderRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReminderRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesReminderRepositoryFactory(module, retrofitProvider);
  }
}
