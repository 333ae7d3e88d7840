/*
 * Builds NotificationPresenter instances for injection. Each get() takes a repository, bus, mapper
 * and filter use cases from the providers, constructs the presenter, and passes it through the
 * members injector before returning it. This factory keeps no instance, so every get() call
 * constructs a new presenter. create is a static way to build the factory from the same five
 * inputs.
 */
package com.jallelio.myzap.prod.features.notifications;

import com.jallelio.myzap.data.model.notification.Notification;
import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  /**
   * It runs after the constructor, so any fields it sets are not yet set inside the constructor.
   */
  private final MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * The provider is typed by the Mapper interface, so the binding decides which implementation,
   * such as NotificationMapper, the presenter gets.
   */
  private final Provider<Mapper<NotificationUiModel, Notification>> mapperProvider;

  private final Provider<FilterUseCases> filterUseCasesProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<NotificationUiModel, Notification>> mapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    this.notificationPresenterMembersInjector = notificationPresenterMembersInjector;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.mapperProvider = mapperProvider;
    this.filterUseCasesProvider = filterUseCasesProvider;
  }

  @Override
  public NotificationPresenter get() {
    // injectMembers returns the same presenter instance once its fields are injected.
    return MembersInjectors.injectMembers(
        notificationPresenterMembersInjector,
        new NotificationPresenter(
            notificationRepositoryProvider.get(),
            rxBusProvider.get(),
            mapperProvider.get(),
            filterUseCasesProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the members injector and the four dependency
   * providers.
   */
  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<NotificationUiModel, Notification>> mapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    return new NotificationPresenter_Factory(
        notificationPresenterMembersInjector,
        notificationRepositoryProvider,
        rxBusProvider,
        mapperProvider,
        filterUseCasesProvider);
  }
}
