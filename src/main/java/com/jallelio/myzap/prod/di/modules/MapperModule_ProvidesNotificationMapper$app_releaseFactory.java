/*
 * Exposes NotificationMapper to Dagger as Mapper<NotificationUiModel, Notification>. On every get
 * it takes the concrete mapper from implProvider and passes it to
 * MapperModule.providesNotificationMapper$app_release, and injection sites receive the module's
 * return value.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.data.model.notification.Notification;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.features.notifications.NotificationMapper;
import com.jallelio.myzap.prod.features.notifications.NotificationUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesNotificationMapper$app_releaseFactory
    implements Factory<Mapper<NotificationUiModel, Notification>> {
  private final MapperModule module;

  /**
   * Supplies the NotificationMapper implementation, and it is read once per get.
   */
  private final Provider<NotificationMapper> implProvider;

  public MapperModule_ProvidesNotificationMapper$app_releaseFactory(MapperModule module,
      Provider<NotificationMapper> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Mapper<NotificationUiModel, Notification> get() {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesNotificationMapper$app_release(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<NotificationUiModel, Notification>> create(MapperModule module,
      Provider<NotificationMapper> implProvider) {
    return new MapperModule_ProvidesNotificationMapper$app_releaseFactory(module, implProvider);
  }
}
