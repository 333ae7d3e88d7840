/*
 * Creates a NewLeadsPresenter for Dagger. On each get() it builds the presenter with a fresh get()
 * from the repository, RxBus, Mapper and FilterUseCases providers, then passes it through the
 * stored MembersInjector. The static create only wraps the five dependencies in a new factory.
 */
package com.jallelio.myzap.prod.features.dashboard.newleads;

import com.jallelio.myzap.data.model.newlead.LeadDisplays;
import com.jallelio.myzap.data.repository.dashboard.DashboardRepository;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewLeadsPresenter_Factory implements Factory<NewLeadsPresenter> {
  private final MembersInjector<NewLeadsPresenter> newLeadsPresenterMembersInjector;

  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Mapper<NewLeadsUiModel, LeadDisplays>> mapperProvider;

  private final Provider<FilterUseCases> filterUseCasesProvider;

  public NewLeadsPresenter_Factory(
      MembersInjector<NewLeadsPresenter> newLeadsPresenterMembersInjector,
      Provider<DashboardRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<NewLeadsUiModel, LeadDisplays>> mapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    this.newLeadsPresenterMembersInjector = newLeadsPresenterMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.mapperProvider = mapperProvider;
    this.filterUseCasesProvider = filterUseCasesProvider;
  }

  @Override
  public NewLeadsPresenter get() {
    // Construction comes first and member injection second, so the presenter's constructor runs
    // before any field that the MembersInjector sets.
    return MembersInjectors.injectMembers(
        newLeadsPresenterMembersInjector,
        new NewLeadsPresenter(
            repositoryProvider.get(), rxBusProvider.get(), mapperProvider.get(), filterUseCasesProvider.get()));
  }

  /**
   * Takes the same five arguments as the constructor and stores them unchanged, and no provider is
   * called until get().
   */
  public static Factory<NewLeadsPresenter> create(
      MembersInjector<NewLeadsPresenter> newLeadsPresenterMembersInjector,
      Provider<DashboardRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Mapper<NewLeadsUiModel, LeadDisplays>> mapperProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    return new NewLeadsPresenter_Factory(
        newLeadsPresenterMembersInjector,
        repositoryProvider,
        rxBusProvider,
        mapperProvider,
        filterUseCasesProvider);
  }
}
