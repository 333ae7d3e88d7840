/*
 * Builds QaSettingsPresenter instances for Dagger. get() pulls a Cache and a RemoteConfig from
 * their providers, calls the injecting constructor, then runs the members injector over the new
 * object and returns it. create() is a static shortcut for the constructor.
 */
package com.jallelio.myzap.prod.features.settings.debug;

import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.RemoteConfig;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QaSettingsPresenter_Factory implements Factory<QaSettingsPresenter> {
  private final MembersInjector<QaSettingsPresenter> qaSettingsPresenterMembersInjector;

  private final Provider<Cache> cacheProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public QaSettingsPresenter_Factory(
      MembersInjector<QaSettingsPresenter> qaSettingsPresenterMembersInjector,
      Provider<Cache> cacheProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.qaSettingsPresenterMembersInjector = qaSettingsPresenterMembersInjector;
    this.cacheProvider = cacheProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public QaSettingsPresenter get() {
    // Each get() builds a new presenter, and MembersInjectors.injectMembers returns that same
    // instance after injecting it. Any reuse of presenters therefore has to come from the
    // binding's scope, not from this factory.
    return MembersInjectors.injectMembers(
        qaSettingsPresenterMembersInjector,
        new QaSettingsPresenter(cacheProvider.get(), remoteConfigProvider.get()));
  }

  public static Factory<QaSettingsPresenter> create(
      MembersInjector<QaSettingsPresenter> qaSettingsPresenterMembersInjector,
      Provider<Cache> cacheProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new QaSettingsPresenter_Factory(
        qaSettingsPresenterMembersInjector, cacheProvider, remoteConfigProvider);
  }
}
