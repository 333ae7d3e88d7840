/*
 * Dagger factory that builds a new ReminderMapper on each get call, taking the Cache from the
 * supplied provider at that moment; create is a static shortcut to the constructor.
 */
package com.jallelio.myzap.prod.features.business.reminders;

import com.jallelio.myzap.prod.utils.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderMapper_Factory implements Factory<ReminderMapper> {
  private final Provider<Cache> cacheProvider;

  public ReminderMapper_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ReminderMapper get() {
    return new ReminderMapper(cacheProvider.get());
  }

  public static Factory<ReminderMapper> create(Provider<Cache> cacheProvider) {
    return new ReminderMapper_Factory(cacheProvider);
  }
}
