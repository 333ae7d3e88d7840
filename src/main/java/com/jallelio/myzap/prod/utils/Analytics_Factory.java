/*
 * Supplies Analytics instances for dependency injection. Each get() takes a FirebaseAnalytics from
 * the stored provider and passes it to the Analytics constructor, so every call builds a new
 * instance.
 */
package com.jallelio.myzap.prod.utils;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Analytics_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    return new Analytics(firebaseAnalyticsProvider.get());
  }

  public static Factory<Analytics> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new Analytics_Factory(firebaseAnalyticsProvider);
  }
}
