/*
 * Supplies LocalInsightDetailPresenter instances: each get call takes a Cache from its provider,
 * builds a new presenter with it, and runs the members injector on it before returning. create is
 * a static shortcut to the constructor, and the injector and provider are fixed in final fields
 * when the factory is built.
 */
package com.jallelio.myzap.prod.features.localinsights.detail;

import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocalInsightDetailPresenter_Factory
    implements Factory<LocalInsightDetailPresenter> {
  private final MembersInjector<LocalInsightDetailPresenter>
      localInsightDetailPresenterMembersInjector;
  private final Provider<Cache> cacheProvider;

  public LocalInsightDetailPresenter_Factory(
      MembersInjector<LocalInsightDetailPresenter> localInsightDetailPresenterMembersInjector,
      Provider<Cache> cacheProvider) {
    this.localInsightDetailPresenterMembersInjector = localInsightDetailPresenterMembersInjector;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LocalInsightDetailPresenter get() {
    return MembersInjectors.injectMembers(
        localInsightDetailPresenterMembersInjector,
        new LocalInsightDetailPresenter(cacheProvider.get()));
  }

  public static Factory<LocalInsightDetailPresenter> create(
      MembersInjector<LocalInsightDetailPresenter> localInsightDetailPresenterMembersInjector,
      Provider<Cache> cacheProvider) {
    return new LocalInsightDetailPresenter_Factory(
        localInsightDetailPresenterMembersInjector, cacheProvider);
  }
}
