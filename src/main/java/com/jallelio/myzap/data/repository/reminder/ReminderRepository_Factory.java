/*
 * Dagger factory that creates a ReminderRepository from a ReminderService each time get is called;
 * nothing is cached here, so any scoping must come from whatever wraps this factory.
 */
package com.jallelio.myzap.data.repository.reminder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderRepository_Factory implements Factory<ReminderRepository> {
  private final Provider<ReminderService> reminderServiceProvider;

  public ReminderRepository_Factory(Provider<ReminderService> reminderServiceProvider) {
    this.reminderServiceProvider = reminderServiceProvider;
  }

  @Override
  public ReminderRepository get() {
    // The service is fetched per call, so whether repositories share it depends on that provider's
    // binding.
    return new ReminderRepository(reminderServiceProvider.get());
  }

  public static Factory<ReminderRepository> create(Provider<ReminderService> reminderServiceProvider) {
    return new ReminderRepository_Factory(reminderServiceProvider);
  }
}
