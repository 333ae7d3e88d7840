/*
 * Produces the TokenService for Dagger by passing a Retrofit from retrofitProvider to
 * DataSourceModule.provideTokenService whenever get is called. No instance is kept between calls.
 */
package com.jallelio.myzap.prod.di.modules;

import com.syvifen.android.zap.domain.session.TokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSourceModule_ProvideTokenServiceFactory implements Factory<TokenService> {
  private final DataSourceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataSourceModule_ProvideTokenServiceFactory(DataSourceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenService get() {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTokenService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenService> create(DataSourceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataSourceModule_ProvideTokenServiceFactory(module, retrofitProvider);
  }
}
