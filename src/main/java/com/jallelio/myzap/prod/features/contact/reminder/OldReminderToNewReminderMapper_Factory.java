/*
 * Supplies OldReminderToNewReminderMapper instances: create always returns the one shared factory,
 * while each get call builds a new mapper with no dependencies.
 */
package com.jallelio.myzap.prod.features.contact.reminder;

import dagger.internal.Factory;

public final class OldReminderToNewReminderMapper_Factory implements Factory<OldReminderToNewReminderMapper> {
  private static final OldReminderToNewReminderMapper_Factory INSTANCE = new OldReminderToNewReminderMapper_Factory();

  @Override
  public OldReminderToNewReminderMapper get() {
    return new OldReminderToNewReminderMapper();
  }

  public static Factory<OldReminderToNewReminderMapper> create() {
    return INSTANCE;
  }
}
