/*
 * Builds MainPresenter instances for Dagger. Each get() takes one value from each of seven
 * providers and passes them positionally to the presenter's constructor. It then runs the members
 * injector on the new object before returning it. Nothing is cached here, so each get() constructs
 * a new presenter. create() is the static entry that wires the eight dependencies in.
 */
package com.jallelio.myzap.prod.features.main;

import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.domain.features.protips.ProtipUseCases;
import com.jallelio.myzap.domain.features.versioncheck.VersionInfoUseCase;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.split.android.client.SplitClient;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so dependencies are resolved again at each get() and their
 * scope decides whether instances are shared.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<Cache> cacheProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ProtipUseCases> protipUseCasesProvider;

  private final Provider<SplitClient> splitClientProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<VersionInfoUseCase> versionInfoUseCaseProvider;

  private final Provider<String> zapVersionParameterNameProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<Cache> cacheProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ProtipUseCases> protipUseCasesProvider,
      Provider<SplitClient> splitClientProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<VersionInfoUseCase> versionInfoUseCaseProvider,
      Provider<String> zapVersionParameterNameProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.cacheProvider = cacheProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.protipUseCasesProvider = protipUseCasesProvider;
    this.splitClientProvider = splitClientProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.versionInfoUseCaseProvider = versionInfoUseCaseProvider;
    this.zapVersionParameterNameProvider = zapVersionParameterNameProvider;
  }

  @Override
  public MainPresenter get() {
    // Arguments are positional and follow MainPresenter's constructor order. Members injection
    // runs only after construction, so injected members are still unset while the constructor
    // runs.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(
            cacheProvider.get(),
            notificationRepositoryProvider.get(),
            protipUseCasesProvider.get(),
            splitClientProvider.get(),
            remoteConfigProvider.get(),
            versionInfoUseCaseProvider.get(),
            zapVersionParameterNameProvider.get()));
  }

  /**
   * Only stores the providers, so no dependency is resolved until get() is called.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<Cache> cacheProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ProtipUseCases> protipUseCasesProvider,
      Provider<SplitClient> splitClientProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<VersionInfoUseCase> versionInfoUseCaseProvider,
      Provider<String> zapVersionParameterNameProvider) {
    return new MainPresenter_Factory(
        mainPresenterMembersInjector,
        cacheProvider,
        notificationRepositoryProvider,
        protipUseCasesProvider,
        splitClientProvider,
        remoteConfigProvider,
        versionInfoUseCaseProvider,
        zapVersionParameterNameProvider);
  }
}
