/*
 * Supplies CalendarDataSource for dependency injection, building a new instance from the
 * SharedPreferences provider on every get() call rather than keeping one.
 */
package com.jallelio.myzap.data.repository.calendar;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarDataSource_Factory implements Factory<CalendarDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CalendarDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CalendarDataSource get() {
    return new CalendarDataSource(sharedPreferencesProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same provider.
   */
  public static Factory<CalendarDataSource> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CalendarDataSource_Factory(sharedPreferencesProvider);
  }
}
