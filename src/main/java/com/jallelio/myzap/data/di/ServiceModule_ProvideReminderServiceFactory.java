/*
 * Hands ReminderService to Dagger by passing a Retrofit instance from a provider into
 * ServiceModule.provideReminderService. The Retrofit provider is consulted only inside get(),
 * never in the constructor, and each get() call asks the module again.
 */
package com.jallelio.myzap.data.di;

import com.jallelio.myzap.data.repository.reminder.ReminderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideReminderServiceFactory implements Factory<ReminderService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideReminderServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReminderService get() {
    // Null from the module is rejected here with a NullPointerException, so consumers of this
    // factory never receive null.
    return Preconditions.checkNotNull(
        module.provideReminderService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReminderService> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideReminderServiceFactory(module, retrofitProvider);
  }
}
