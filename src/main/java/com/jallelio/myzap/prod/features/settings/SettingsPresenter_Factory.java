/*
 * Builds a SettingsPresenter for Dagger. get() asks each of the three providers for a value,
 * passes them to the constructor, then gives the new presenter to the members injector so its
 * injected fields and methods are filled in. create() is the static entry that wires the four
 * handles into a factory, and each get() call repeats the whole sequence.
 */
package com.jallelio.myzap.prod.features.settings;

import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.prod.features.fingerprint.FingerprintHardware;
import com.jallelio.myzap.prod.utils.Cache;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<FingerprintHardware> fingerprintHardwareProvider;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Cache> cacheProvider,
      Provider<FingerprintHardware> fingerprintHardwareProvider) {
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.fingerprintHardwareProvider = fingerprintHardwareProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Constructor arguments come first and member injection second, so fields set by the members
    // injector are not yet available inside the SettingsPresenter constructor.
    return MembersInjectors.injectMembers(
        settingsPresenterMembersInjector,
        new SettingsPresenter(
            notificationRepositoryProvider.get(),
            cacheProvider.get(),
            fingerprintHardwareProvider.get()));
  }

  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Cache> cacheProvider,
      Provider<FingerprintHardware> fingerprintHardwareProvider) {
    return new SettingsPresenter_Factory(settingsPresenterMembersInjector, notificationRepositoryProvider, cacheProvider, fingerprintHardwareProvider);
  }
}
