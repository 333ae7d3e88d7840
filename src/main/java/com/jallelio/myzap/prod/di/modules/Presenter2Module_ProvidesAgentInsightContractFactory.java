/*
 * Hands out AgentInsightContract.Presenter values by fetching an AgentInsightPresenter from its
 * provider and passing it through providesAgentInsightContract. That method's name ends in
 * Contract even though it returns the presenter interface.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.agentinsights.AgentInsightContract;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesAgentInsightContractFactory implements Factory<AgentInsightContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<AgentInsightPresenter> implProvider;

  public Presenter2Module_ProvidesAgentInsightContractFactory(Presenter2Module module, Provider<AgentInsightPresenter> implProvider) {  
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * This calls implProvider.get() on every request, so how many instances exist depends on that
   * provider. A null result from the module method raises a NullPointerException carrying the
   * message below.
   */
  @Override
  public AgentInsightContract.Presenter get() {  
    return Preconditions.checkNotNull(
        module.providesAgentInsightContract(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static entry point is equivalent to the constructor and returns the factory typed by its
   * interface.
   */
  public static Factory<AgentInsightContract.Presenter> create(Presenter2Module module, Provider<AgentInsightPresenter> implProvider) {  
    return new Presenter2Module_ProvidesAgentInsightContractFactory(module, implProvider);
  }

  /**
   * This skips both the provider and the null check, calling the module method with an instance
   * supplied by the caller.
   */
  public static AgentInsightContract.Presenter proxyProvidesAgentInsightContract(Presenter2Module instance, AgentInsightPresenter implementation) {
    return instance.providesAgentInsightContract(implementation);
  }
}
