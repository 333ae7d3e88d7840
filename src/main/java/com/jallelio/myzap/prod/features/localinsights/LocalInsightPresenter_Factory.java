/*
 * Builds a new LocalInsightPresenter on each get call: it takes a repository and a bus from their
 * providers, passes them to the constructor, and hands the new instance to the members injector
 * before returning it. The injector and both providers are fixed in final fields when the factory
 * is made. create is a static shortcut to the constructor that takes the same three arguments.
 */
package com.jallelio.myzap.prod.features.localinsights;

import com.jallelio.myzap.data.repository.localinsights.LocalInsightRepository;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocalInsightPresenter_Factory implements Factory<LocalInsightPresenter> {
  private final MembersInjector<LocalInsightPresenter> localInsightPresenterMembersInjector;

  private final Provider<LocalInsightRepository> repositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  public LocalInsightPresenter_Factory(
      MembersInjector<LocalInsightPresenter> localInsightPresenterMembersInjector,
      Provider<LocalInsightRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider) {
    this.localInsightPresenterMembersInjector = localInsightPresenterMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public LocalInsightPresenter get() {
    return MembersInjectors.injectMembers(
        localInsightPresenterMembersInjector,
        new LocalInsightPresenter(repositoryProvider.get(), rxBusProvider.get()));
  }

  public static Factory<LocalInsightPresenter> create(
      MembersInjector<LocalInsightPresenter> localInsightPresenterMembersInjector,
      Provider<LocalInsightRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider) {
    return new LocalInsightPresenter_Factory(
        localInsightPresenterMembersInjector, repositoryProvider, rxBusProvider);
  }
}
