/*
 * Builds a ListingsPresenter for Dagger. Each get() asks each of the four providers for a value,
 * calls the constructor, then passes the new presenter through the members injector so that any
 * field or method injection declared for it runs after construction. create wraps the five
 * dependencies in a factory. The argument order must match ListingsPresenter's constructor:
 * repository, bus, mapper, filter use cases.
 */
package com.jallelio.myzap.prod.features.business.listings;

import com.jallelio.myzap.data.model.listings.SoloListing;
import com.jallelio.myzap.data.repository.listings.ListingsRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListingsPresenter_Factory implements Factory<ListingsPresenter> {
  private final MembersInjector<ListingsPresenter> listingsPresenterMembersInjector;

  private final Provider<ListingsRepository> listingsRepositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Mapper<ListingsUiModel, SoloListing>> mapperProvider;

  private final Provider<FilterUseCases> filterUseCasesProvider;

  public ListingsPresenter_Factory(
      MembersInjector<ListingsPresenter> listingsPresenterMembersInjector,
      Provider<ListingsRepository> listingsRepositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<ListingsUiModel, SoloListing>> mapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    this.listingsPresenterMembersInjector = listingsPresenterMembersInjector;
    this.listingsRepositoryProvider = listingsRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.mapperProvider = mapperProvider;
    this.filterUseCasesProvider = filterUseCasesProvider;
  }

  @Override
  public ListingsPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        listingsPresenterMembersInjector,
        new ListingsPresenter(
            listingsRepositoryProvider.get(),
            rxBusProvider.get(),
            mapperProvider.get(),
            filterUseCasesProvider.get()));
  }

  public static Factory<ListingsPresenter> create(
      MembersInjector<ListingsPresenter> listingsPresenterMembersInjector,
      Provider<ListingsRepository> listingsRepositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<ListingsUiModel, SoloListing>> mapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    return new ListingsPresenter_Factory(
        listingsPresenterMembersInjector,
        listingsRepositoryProvider,
        rxBusProvider,
        mapperProvider,
        filterUseCasesProvider);
  }
}
