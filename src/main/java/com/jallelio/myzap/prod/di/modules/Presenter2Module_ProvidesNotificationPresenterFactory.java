/*
 * Supplies NotificationContract.Presenter. On each get() it takes a NotificationPresenter from
 * implProvider and returns the module's providesNotificationPresenter result for it. The module
 * instance given at construction is used for every call.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.notifications.NotificationContract;
import com.jallelio.myzap.prod.features.notifications.NotificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesNotificationPresenterFactory implements Factory<NotificationContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<NotificationPresenter> implProvider;

  public Presenter2Module_ProvidesNotificationPresenterFactory(Presenter2Module module,
      Provider<NotificationPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * The argument is evaluated before the module method runs, so any failure inside
   * implProvider.get() surfaces here. A null module result throws a NullPointerException with the
   * given message.
   */
  @Override
  public NotificationContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesNotificationPresenter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationContract.Presenter> create(Presenter2Module module,
      Provider<NotificationPresenter> implProvider) {
    return new Presenter2Module_ProvidesNotificationPresenterFactory(module, implProvider);
  }

  /**
   * Proxies {@link Presenter2Module#providesNotificationPresenter(NotificationPresenter)}.
   */
  public static NotificationContract.Presenter proxyProvidesNotificationPresenter(
      Presenter2Module instance, NotificationPresenter impl) {
    // Makes the same module call as get(), but with a caller-chosen presenter and no null check.
    return instance.providesNotificationPresenter(impl);
  }
}
