/*
 * Builds property insight presenters for dependency injection. Each get call asks the providers
 * for a repository and a cache, constructs a new presenter from them, and then runs the members
 * injector over it before returning it. The static create method is a second way to build the
 * factory with the same three arguments as the constructor.
 */
package com.jallelio.myzap.prod.features.propertyinsights;

import com.jallelio.myzap.data.repository.insights.PropertyInsightsRepository;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PropertyInsightPresenter_Factory implements Factory<PropertyInsightPresenter> {
  /**
   * Applies any field or method injection after construction; MembersInjectors.injectMembers
   * returns the same instance it was given.
   */
  private final MembersInjector<PropertyInsightPresenter> propertyInsightPresenterMembersInjector;

  private final Provider<PropertyInsightsRepository> mRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  public PropertyInsightPresenter_Factory(
      MembersInjector<PropertyInsightPresenter> propertyInsightPresenterMembersInjector, Provider<PropertyInsightsRepository> mRepositoryProvider, Provider<Cache> cacheProvider) {
    this.propertyInsightPresenterMembersInjector = propertyInsightPresenterMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PropertyInsightPresenter get() {
    // The providers are queried on every call, so any reuse of a repository or cache depends on
    // the providers, not on this factory.
    return MembersInjectors.injectMembers(
        propertyInsightPresenterMembersInjector,
        new PropertyInsightPresenter(mRepositoryProvider.get(), cacheProvider.get()));
  }

  public static Factory<PropertyInsightPresenter> create(
      MembersInjector<PropertyInsightPresenter> propertyInsightPresenterMembersInjector, Provider<PropertyInsightsRepository> mRepositoryProvider, Provider<Cache> cacheProvider) {
    return new PropertyInsightPresenter_Factory(propertyInsightPresenterMembersInjector, mRepositoryProvider, cacheProvider);
  }
}
