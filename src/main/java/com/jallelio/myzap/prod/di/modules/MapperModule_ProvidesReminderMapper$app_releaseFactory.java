/*
 * Binds the ReminderMapper from the contact.reminder package to Mapper<ReminderUiModel, Reminder>
 * through MapperModule.providesReminderMapper$app_release, and it reads implProvider anew on each
 * get. Its types are not the business.reminders classes that share these simple names.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.data.model.reminder.Reminder;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderMapper;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesReminderMapper$app_releaseFactory
    implements Factory<Mapper<ReminderUiModel, Reminder>> {
  private final MapperModule module;

  private final Provider<ReminderMapper> implProvider;

  public MapperModule_ProvidesReminderMapper$app_releaseFactory(MapperModule module,
      Provider<ReminderMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Mapper<ReminderUiModel, Reminder> get() {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        module.providesReminderMapper$app_release(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<ReminderUiModel, Reminder>> create(MapperModule module,
      Provider<ReminderMapper> implProvider) {
    return new MapperModule_ProvidesReminderMapper$app_releaseFactory(module, implProvider);
  }
}
