/*
 * Supplies SocialSharingDataSource for dependency injection: get() takes a Retrofit instance from
 * the provider and constructs a new data source on every call, so any reuse or scoping is left to
 * the provider and the injection graph.
 */
package com.jallelio.myzap.data.repository.social;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SocialSharingDataSource_Factory implements Factory<SocialSharingDataSource> {
  private final Provider<Retrofit> mRetrofitProvider;

  public SocialSharingDataSource_Factory(Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  @Override
  public SocialSharingDataSource get() {
    return new SocialSharingDataSource(mRetrofitProvider.get());
  }

  public static Factory<SocialSharingDataSource> create(Provider<Retrofit> mRetrofitProvider) {
    return new SocialSharingDataSource_Factory(mRetrofitProvider);
  }
}
