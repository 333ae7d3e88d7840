package com.jallelio.myzap.prod.features.notifications;

import com.jallelio.myzap.prod.base.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new NotificationMapper on each get() call, with a ResourceManager taken from the
 * provider each time; create is a static alternative to the constructor.
 */
public final class NotificationMapper_Factory implements Factory<NotificationMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public NotificationMapper_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public NotificationMapper get() {
    return new NotificationMapper(resourceManagerProvider.get());
  }

  public static Factory<NotificationMapper> create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new NotificationMapper_Factory(resourceManagerProvider);
  }
}
