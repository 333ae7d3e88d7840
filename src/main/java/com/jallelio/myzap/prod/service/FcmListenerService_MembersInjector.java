/*
 * Sets the analytics field of an existing FcmListenerService for dependency injection, reading a
 * value from the provider on every injectMembers call.
 */
package com.jallelio.myzap.prod.service;

import com.jallelio.myzap.prod.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmListenerService_MembersInjector implements MembersInjector<FcmListenerService> {
  private final Provider<Analytics> analyticsProvider;

  public FcmListenerService_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FcmListenerService> create(Provider<Analytics> analyticsProvider) {
    return new FcmListenerService_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FcmListenerService instance) {
    // A null target fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }
}
