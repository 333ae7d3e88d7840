/*
 * Supplies a NotificationRepository: on each get, a Retrofit instance from the provider goes to
 * the repository module, whose result is checked and returned.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.notification.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the module and the provider only; no Retrofit is created or fetched until get is
   * called.
   */
  public RepositoryModule_ProvidesNotificationRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationRepository get() {
    // A null result from the module throws a NullPointerException with the message below rather
    // than returning null.
    return Preconditions.checkNotNull(
        module.providesNotificationRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesNotificationRepositoryFactory(module, retrofitProvider);
  }
}
