/*
 * Supplies UpdateDuesPresenter instances to Dagger. Each get() call asks all four providers for a
 * value and passes those values to the presenter's constructor. It then runs the members injector
 * on the new object and returns it. The providers themselves are stored, not their values, so
 * every get() asks them again; whether that yields shared or fresh dependencies depends on how
 * each provider is bound.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues;

import com.jallelio.myzap.data.model.updatedue.UpdateDueDisplays;
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateDuesPresenter_Factory implements Factory<UpdateDuesPresenter> {
  /**
   * Runs only after construction, so any field or method injection on the presenter sees an object
   * whose constructor has already received its four arguments.
   */
  private final MembersInjector<UpdateDuesPresenter> updateDuesPresenterMembersInjector;

  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Mapper<UpdateDuesUiModel, UpdateDueDisplays>> mapperProvider;

  private final Provider<FilterUseCases> filterUseCasesProvider;

  public UpdateDuesPresenter_Factory(
      MembersInjector<UpdateDuesPresenter> updateDuesPresenterMembersInjector,
      Provider<DashboardRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<UpdateDuesUiModel, UpdateDueDisplays>> mapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    this.updateDuesPresenterMembersInjector = updateDuesPresenterMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.mapperProvider = mapperProvider;
    this.filterUseCasesProvider = filterUseCasesProvider;
  }

  @Override
  public UpdateDuesPresenter get() {
    // Providers are queried in constructor-argument order. MembersInjectors.injectMembers then
    // applies the injector to the new presenter and hands back that same instance.
    return MembersInjectors.injectMembers(
        updateDuesPresenterMembersInjector,
        new UpdateDuesPresenter(
            repositoryProvider.get(),
            rxBusProvider.get(),
            mapperProvider.get(),
            filterUseCasesProvider.get()));
  }

  /**
   * Static shorthand for the constructor; it returns the same factory type so callers need not
   * depend on the concrete class.
   */
  public static Factory<UpdateDuesPresenter> create(
      MembersInjector<UpdateDuesPresenter> updateDuesPresenterMembersInjector,
      Provider<DashboardRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<UpdateDuesUiModel, UpdateDueDisplays>> mapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    return new UpdateDuesPresenter_Factory(
        updateDuesPresenterMembersInjector,
        repositoryProvider,
        rxBusProvider,
        mapperProvider,
        filterUseCasesProvider);
  }
}
