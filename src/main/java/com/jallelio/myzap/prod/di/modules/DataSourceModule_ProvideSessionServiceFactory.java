/*
 * Creates the SessionService for Dagger by giving a Retrofit from retrofitProvider to
 * DataSourceModule.provideSessionService each time get is called. The factory caches nothing
 * between calls.
 */
package com.jallelio.myzap.prod.di.modules;

import com.syvifen.android.zap.domain.session.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourceModule_ProvideSessionServiceFactory
    implements Factory<SessionService> {
  private final DataSourceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataSourceModule_ProvideSessionServiceFactory(DataSourceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionService get() {
    // If the module hands back null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSessionService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionService> create(DataSourceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataSourceModule_ProvideSessionServiceFactory(module, retrofitProvider);
  }
}
