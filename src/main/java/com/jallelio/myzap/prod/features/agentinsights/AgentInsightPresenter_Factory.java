/*
 * Dagger factory that builds AgentInsightPresenter. Each call to get() takes a value from each of
 * the four providers, passes them to the constructor and then runs the members injector on the new
 * instance. create() is the static entry point that wraps the members injector and the providers
 * in a factory.
 */
package com.jallelio.myzap.prod.features.agentinsights;

import com.jallelio.myzap.data.repository.insights.PropertyInsightsRepository;
import com.jallelio.myzap.data.repository.localinsights.LocalInsightRepository;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgentInsightPresenter_Factory implements Factory<AgentInsightPresenter> {
  /**
   * Applied after construction to perform any field or method injection the presenter declares.
   */
  private final MembersInjector<AgentInsightPresenter> agentInsightPresenterMembersInjector;

  private final Provider<LocalInsightRepository> localInsightRepositoryProvider;

  private final Provider<PropertyInsightsRepository> propertyInsightRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<RxBus> rxBusProvider;

  public AgentInsightPresenter_Factory(
      MembersInjector<AgentInsightPresenter> agentInsightPresenterMembersInjector,
      Provider<LocalInsightRepository> localInsightRepositoryProvider,
      Provider<PropertyInsightsRepository> propertyInsightRepositoryProvider,
      Provider<Cache> cacheProvider,
      Provider<RxBus> rxBusProvider) {
    this.agentInsightPresenterMembersInjector = agentInsightPresenterMembersInjector;
    this.localInsightRepositoryProvider = localInsightRepositoryProvider;
    this.propertyInsightRepositoryProvider = propertyInsightRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public AgentInsightPresenter get() {
    return MembersInjectors.injectMembers(
        agentInsightPresenterMembersInjector,
        new AgentInsightPresenter(
            localInsightRepositoryProvider.get(),
            propertyInsightRepositoryProvider.get(),
            cacheProvider.get(),
            rxBusProvider.get()));
  }

  /**
   * Takes the same five arguments as the constructor and does nothing besides constructing the
   * factory.
   */
  public static Factory<AgentInsightPresenter> create(
      MembersInjector<AgentInsightPresenter> agentInsightPresenterMembersInjector,
      Provider<LocalInsightRepository> localInsightRepositoryProvider,
      Provider<PropertyInsightsRepository> propertyInsightRepositoryProvider,
      Provider<Cache> cacheProvider,
      Provider<RxBus> rxBusProvider) {
    return new AgentInsightPresenter_Factory(
        agentInsightPresenterMembersInjector,
        localInsightRepositoryProvider,
        propertyInsightRepositoryProvider,
        cacheProvider,
        rxBusProvider);
  }
}
