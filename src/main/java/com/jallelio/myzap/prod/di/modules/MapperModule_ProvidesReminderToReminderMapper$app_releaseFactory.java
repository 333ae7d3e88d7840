/*
 * Supplies the mapper that turns a reminder from the data model's reminder package into one from
 * the contact reminder package. It gets an OldReminderToNewReminderMapper from its provider and
 * hands it to the module's providesReminderToReminderMapper$app_release. The class keeps no
 * instance of its own, so each get() call asks both the provider and the module again.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.data.model.reminder.Reminder;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.contact.reminder.OldReminderToNewReminderMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesReminderToReminderMapper$app_releaseFactory implements Factory<Mapper<Reminder, com.jallelio.myzap.data.model.contact.reminder.Reminder>> {
  private final MapperModule module;

  private final Provider<OldReminderToNewReminderMapper> implProvider;

  public MapperModule_ProvidesReminderToReminderMapper$app_releaseFactory(MapperModule module,
      Provider<OldReminderToNewReminderMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Mapper<Reminder, com.jallelio.myzap.data.model.contact.reminder.Reminder> get() {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // the caller never receives a null.
    return Preconditions.checkNotNull(module.providesReminderToReminderMapper$app_release(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<Reminder, com.jallelio.myzap.data.model.contact.reminder.Reminder>> create(
      MapperModule module, Provider<OldReminderToNewReminderMapper> implProvider) {
    return new MapperModule_ProvidesReminderToReminderMapper$app_releaseFactory(module, implProvider);
  }
}
