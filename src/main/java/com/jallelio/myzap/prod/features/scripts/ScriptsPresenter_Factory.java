/*
 * Builds a new ScriptsPresenter on each get. It takes a repository and a cache from their
 * providers, calls the constructor, and runs the members injector over the new presenter before
 * returning it. create is the static way to build this factory from its three inputs.
 */
package com.jallelio.myzap.prod.features.scripts;

import com.jallelio.myzap.data.repository.scripts.ScriptsRepository;
import com.jallelio.myzap.prod.utils.Cache;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ScriptsPresenter_Factory implements Factory<ScriptsPresenter> {
  /**
   * Applies the field injection that the presenter type declares, after the constructor has run.
   */
  private final MembersInjector<ScriptsPresenter> scriptsPresenterMembersInjector;

  private final Provider<ScriptsRepository> scriptsRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  public ScriptsPresenter_Factory(
      MembersInjector<ScriptsPresenter> scriptsPresenterMembersInjector,
      Provider<ScriptsRepository> scriptsRepositoryProvider,
      Provider<Cache> cacheProvider) {
    this.scriptsPresenterMembersInjector = scriptsPresenterMembersInjector;
    this.scriptsRepositoryProvider = scriptsRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ScriptsPresenter get() {
    // Every call constructs a new ScriptsPresenter; the providers are asked again each time.
    return MembersInjectors.injectMembers(
        scriptsPresenterMembersInjector,
        new ScriptsPresenter(
            scriptsRepositoryProvider.get(),
            cacheProvider.get()));
  }

  public static Factory<ScriptsPresenter> create(
      MembersInjector<ScriptsPresenter> scriptsPresenterMembersInjector,
      Provider<ScriptsRepository> scriptsRepositoryProvider,
      Provider<Cache> cacheProvider) {
    return new ScriptsPresenter_Factory(scriptsPresenterMembersInjector, scriptsRepositoryProvider, cacheProvider);
  }
}
