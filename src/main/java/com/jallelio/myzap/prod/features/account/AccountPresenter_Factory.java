/*
 * Builds AccountPresenter instances for Dagger. get() takes one value from each of the four
 * providers and passes them to the AccountPresenter constructor. It then runs the members injector
 * on the new instance, so field injection always happens after construction. create is a static
 * shortcut for the constructor.
 */
package com.jallelio.myzap.prod.features.account;

import com.syvifen.android.zap.domain.session.SessionUseCases;
import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.domain.features.user.UserUseCases;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> accountPresenterMembersInjector;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserUseCases> userUseCasesProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<SessionUseCases> sessionUseCasesProvider;

  /**
   * Only the providers are stored; they are not called until get() runs.
   */
  public AccountPresenter_Factory(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserUseCases> userUseCasesProvider,
      Provider<Cache> cacheProvider,
      Provider<SessionUseCases> sessionUseCasesProvider) {
    this.accountPresenterMembersInjector = accountPresenterMembersInjector;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.cacheProvider = cacheProvider;
    this.sessionUseCasesProvider = sessionUseCasesProvider;
  }

  @Override
  public AccountPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the fresh presenter and returns that
    // same instance. Every call to get() builds a new presenter.
    return MembersInjectors.injectMembers(
        accountPresenterMembersInjector,
        new AccountPresenter(
            notificationRepositoryProvider.get(),
            userUseCasesProvider.get(),
            cacheProvider.get(),
            sessionUseCasesProvider.get()));
  }

  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserUseCases> userUseCasesProvider,
      Provider<Cache> cacheProvider,
      Provider<SessionUseCases> sessionUseCasesProvider) {
    return new AccountPresenter_Factory(
        accountPresenterMembersInjector,
        notificationRepositoryProvider,
        userUseCasesProvider,
        cacheProvider,
        sessionUseCasesProvider);
  }
}
