/*
 * Supplies a MeetingRepository by asking the repository module to build one from a Retrofit
 * instance taken from its provider.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import com.jallelio.myzap.data.repository.meeting.MeetingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvidesMeetingRepositoryFactory implements Factory<MeetingRepository> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidesMeetingRepositoryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetingRepository get() {
    // Each call fetches Retrofit anew and calls the module again, so whether callers share one
    // repository depends on the module and provider, not on this class. A null from the module
    // raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesMeetingRepository(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingRepository> create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidesMeetingRepositoryFactory(module, retrofitProvider);
  }
}
