/*
 * Supplies the data-layer `CalendarRepository` by passing Android `SharedPreferences` from its
 * provider to the module's `providesCalendarRepository`. It depends only on preferences storage.
 */
package com.jallelio.myzap.prod.di.modules.domain;

import android.content.SharedPreferences;

import com.jallelio.myzap.data.repository.calendar.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCalendarRepositoryFactory implements Factory<CalendarRepository> {
  private final RepositoryModule module;

  /**
   * Which preferences file is supplied is decided by the `SharedPreferences` binding, not by this
   * factory.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public RepositoryModule_ProvidesCalendarRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CalendarRepository get() {
    // Preferences are resolved on every call; a null repository throws a `NullPointerException`
    // with the message below.
    return Preconditions.checkNotNull(module.providesCalendarRepository(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarRepository> create(RepositoryModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new RepositoryModule_ProvidesCalendarRepositoryFactory(module, prefsProvider);
  }
}
