/*
 * Exposes the ReminderMapper from the business.reminders package as Mapper<ReminderUiModel,
 * ReminderDisplays>. On each get it passes the instance from implProvider through
 * MapperModule.providesBusinessReminderMapper$app_release. This ReminderMapper and ReminderUiModel
 * are different classes from the ones in the contact.reminder package that is used by the other
 * reminder factory.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.data.model.reminders.ReminderDisplays;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.business.reminders.ReminderMapper;
import com.jallelio.myzap.prod.features.business.reminders.ReminderUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesBusinessReminderMapper$app_releaseFactory
    implements Factory<Mapper<ReminderUiModel, ReminderDisplays>> {
  private final MapperModule module;

  private final Provider<ReminderMapper> implProvider;

  public MapperModule_ProvidesBusinessReminderMapper$app_releaseFactory(MapperModule module,
      Provider<ReminderMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Mapper<ReminderUiModel, ReminderDisplays> get() {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.providesBusinessReminderMapper$app_release(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<ReminderUiModel, ReminderDisplays>> create(MapperModule module,
      Provider<ReminderMapper> implProvider) {
    return new MapperModule_ProvidesBusinessReminderMapper$app_releaseFactory(module, implProvider);
  }
}
