/*
 * Supplies ReminderMapper instances through one shared, stateless factory whose get builds a new
 * mapper on every call, so no mapper is reused.
 */
package com.jallelio.myzap.prod.features.contact.reminder;

import dagger.internal.Factory;

public final class ReminderMapper_Factory implements Factory<ReminderMapper> {
  private static final ReminderMapper_Factory INSTANCE = new ReminderMapper_Factory();

  @Override
  public ReminderMapper get() {
    return new ReminderMapper();
  }

  public static Factory<ReminderMapper> create() {
    return INSTANCE;
  }
}
