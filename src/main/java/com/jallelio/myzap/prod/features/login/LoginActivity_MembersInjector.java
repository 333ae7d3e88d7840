/*
 * Fills LoginActivity's injected members from providers. injectMembers rejects a null instance,
 * then sets the base-class analytics and presenter through the base injectors before assigning
 * prefs, cache and analytics on LoginActivity itself. The static inject methods each set a single
 * field from a provider.
 */
package com.jallelio.myzap.prod.features.login;

import android.content.SharedPreferences;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginContract.Presenter> presenterProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Cache> cacheProvider;

  public LoginActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<Cache> cacheProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.prefsProvider = prefsProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<Cache> cacheProvider) {
    return new LoginActivity_MembersInjector(
        analyticsProvider, presenterProvider, prefsProvider, cacheProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first, then this class's own fields.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.prefs = prefsProvider.get();
    instance.cache = cacheProvider.get();
    // analyticsProvider.get() is called a second time here, after the base injector's call above.
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Single-field setters for injecting one member without touching the others.
   */
  public static void injectPrefs(
      LoginActivity instance, Provider<SharedPreferences> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectCache(LoginActivity instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectAnalytics(LoginActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
