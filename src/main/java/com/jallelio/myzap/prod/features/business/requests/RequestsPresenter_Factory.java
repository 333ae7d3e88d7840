/*
 * Creates RequestsPresenter instances for the dependency graph. Each get() resolves the four
 * constructor dependencies from their providers and constructs a new presenter. It then passes the
 * presenter through the members injector before returning it, so field and method injection run
 * after construction. create() is a static shortcut for the constructor, with the same arguments
 * in the same order.
 */
package com.jallelio.myzap.prod.features.business.requests;

import com.jallelio.myzap.data.model.requests.RequestDisplays;
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RequestsPresenter_Factory implements Factory<RequestsPresenter> {
  /**
   * Applied to each new presenter after construction; MembersInjectors.injectMembers returns the
   * injected presenter.
   */
  private final MembersInjector<RequestsPresenter> requestsPresenterMembersInjector;

  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Supplies the Mapper the presenter applies to each RequestDisplays row.
   */
  private final Provider<Mapper<RequestsUiModel, RequestDisplays>> mapperProvider;

  private final Provider<FilterUseCases> filterUseCasesProvider;

  public RequestsPresenter_Factory(
      MembersInjector<RequestsPresenter> requestsPresenterMembersInjector,
      Provider<DashboardRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<RequestsUiModel, RequestDisplays>> mapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    this.requestsPresenterMembersInjector = requestsPresenterMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.mapperProvider = mapperProvider;
    this.filterUseCasesProvider = filterUseCasesProvider;
  }

  @Override
  public RequestsPresenter get() {
    // Dependencies are fetched in constructor order (repository, bus, mapper, filter use cases),
    // and each call builds a new presenter.
    return MembersInjectors.injectMembers(
        requestsPresenterMembersInjector,
        new RequestsPresenter(
            repositoryProvider.get(), rxBusProvider.get(), mapperProvider.get(), filterUseCasesProvider.get()));
  }

  public static Factory<RequestsPresenter> create(
      MembersInjector<RequestsPresenter> requestsPresenterMembersInjector,
      Provider<DashboardRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<RequestsUiModel, RequestDisplays>> mapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    return new RequestsPresenter_Factory(
        requestsPresenterMembersInjector,
        repositoryProvider,
        rxBusProvider,
        mapperProvider,
        filterUseCasesProvider);
  }
}
