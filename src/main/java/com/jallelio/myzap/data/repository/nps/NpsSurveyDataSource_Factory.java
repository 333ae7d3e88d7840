/*
 * Supplies NpsSurveyDataSource instances to Dagger, passing the provider's Retrofit to the
 * constructor.
 */
package com.jallelio.myzap.data.repository.nps;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NpsSurveyDataSource_Factory implements Factory<NpsSurveyDataSource> {
  private final Provider<Retrofit> mRetrofitProvider;

  public NpsSurveyDataSource_Factory(Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public NpsSurveyDataSource get() {
    // Each get() reads the provider again and builds a new data source; nothing is kept between
    // calls.
    return new NpsSurveyDataSource(mRetrofitProvider.get());
  }

  public static Factory<NpsSurveyDataSource> create(Provider<Retrofit> mRetrofitProvider) {
    return new NpsSurveyDataSource_Factory(mRetrofitProvider);
  }
}
