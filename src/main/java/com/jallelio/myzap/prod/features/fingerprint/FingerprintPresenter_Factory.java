/*
 * Creates a FingerprintPresenter for Dagger. get pulls one instance from each of the five
 * providers, calls the constructor in its parameter order, and then runs the members injector over
 * the new presenter before returning it. Each call to get builds a new presenter; whether its
 * dependencies are shared depends on the scopes of the providers.
 */
package com.jallelio.myzap.prod.features.fingerprint;

import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.syvifen.android.zap.domain.session.SessionUseCases;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FingerprintPresenter_Factory implements Factory<FingerprintPresenter> {
  /**
   * Fills any injected fields or methods that the presenter or its base types declare, after the
   * presenter has been constructed.
   */
  private final MembersInjector<FingerprintPresenter> fingerprintPresenterMembersInjector;

  private final Provider<FingerprintAuth> fingerprintAuthProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SessionUseCases> sessionUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  public FingerprintPresenter_Factory(
      MembersInjector<FingerprintPresenter> fingerprintPresenterMembersInjector,
      Provider<FingerprintAuth> fingerprintAuthProvider,
      Provider<Cache> cacheProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SessionUseCases> sessionUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    // Providers are kept rather than instances, so nothing is resolved until get is called.
    this.fingerprintPresenterMembersInjector = fingerprintPresenterMembersInjector;
    this.fingerprintAuthProvider = fingerprintAuthProvider;
    this.cacheProvider = cacheProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.sessionUseCasesProvider = sessionUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Construction comes first, so injected members are set on a fully built object;
   * MembersInjectors.injectMembers returns the same instance it was given.
   */
  @Override
  public FingerprintPresenter get() {
    return MembersInjectors.injectMembers(
        fingerprintPresenterMembersInjector,
        new FingerprintPresenter(
            fingerprintAuthProvider.get(),
            cacheProvider.get(),
            notificationRepositoryProvider.get(),
            sessionUseCasesProvider.get(),
            analyticsProvider.get()));
  }

  /**
   * Static entry point with the same argument order as the constructor; it adds no behavior of its
   * own.
   */
  public static Factory<FingerprintPresenter> create(
      MembersInjector<FingerprintPresenter> fingerprintPresenterMembersInjector,
      Provider<FingerprintAuth> fingerprintAuthProvider,
      Provider<Cache> cacheProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SessionUseCases> sessionUseCasesProvider,
      Provider<Analytics> analyticsProvider) {
    return new FingerprintPresenter_Factory(fingerprintPresenterMembersInjector, fingerprintAuthProvider, cacheProvider, notificationRepositoryProvider, sessionUseCasesProvider, analyticsProvider);
  }
}
