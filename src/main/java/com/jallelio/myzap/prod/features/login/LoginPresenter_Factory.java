/*
 * Builds LoginPresenter instances for Dagger. Each get() pulls a value from every provider and
 * passes them to the presenter's constructor in a fixed positional order. It then runs the members
 * injector over the new object, so field or method injection is done before the caller sees it.
 * The SplitClient is not resolved up front but wrapped in a lazy handle, and the session use-case
 * provider feeds two constructor slots. create() is the static entry that wires the six providers
 * in.
 */
package com.jallelio.myzap.prod.features.login;

import com.syvifen.android.zap.domain.session.SessionUseCases;
import com.jallelio.myzap.domain.features.user.UserUseCases;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.split.android.client.SplitClient;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<Cache> cacheProvider;

  /**
   * Supplies both the third and the last constructor argument; get() calls it twice, so whether
   * both slots hold one instance depends on how this provider is scoped.
   */
  private final Provider<SessionUseCases> sessionUseCaseAndSessionUseCasesProvider;

  private final Provider<UserUseCases> userUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SplitClient> splitClientProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<Cache> cacheProvider,
      Provider<SessionUseCases> sessionUseCaseAndSessionUseCasesProvider,
      Provider<UserUseCases> userUseCasesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SplitClient> splitClientProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.cacheProvider = cacheProvider;
    this.sessionUseCaseAndSessionUseCasesProvider = sessionUseCaseAndSessionUseCasesProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
    this.splitClientProvider = splitClientProvider;
  }

  @Override
  public LoginPresenter get() {
    // Constructor arguments are positional, so their order here must match LoginPresenter's
    // constructor. DoubleCheck.lazy defers creating the SplitClient until the presenter first asks
    // for it, then reuses that value on later calls.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(
            cacheProvider.get(),
            sessionUseCaseAndSessionUseCasesProvider.get(),
            userUseCasesProvider.get(),
            analyticsProvider.get(),
            DoubleCheck.lazy(splitClientProvider),
            sessionUseCaseAndSessionUseCasesProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<Cache> cacheProvider,
      Provider<SessionUseCases> sessionUseCaseAndSessionUseCasesProvider,
      Provider<UserUseCases> userUseCasesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SplitClient> splitClientProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector,
        cacheProvider,
        sessionUseCaseAndSessionUseCasesProvider,
        userUseCasesProvider,
        analyticsProvider,
        splitClientProvider);
  }
}
