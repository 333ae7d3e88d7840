/*
 * Supplies FilterPresenter instances to Dagger. Each get() call builds a presenter from one
 * FilterUseCases value taken from the provider, then runs the members injector on it and returns
 * it. create() is a static shorthand for the constructor.
 */
package com.jallelio.myzap.prod.features.filter;

import com.jallelio.myzap.domain.features.filter.FilterUseCases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FilterPresenter_Factory implements Factory<FilterPresenter> {
  private final MembersInjector<FilterPresenter> filterPresenterMembersInjector;

  private final Provider<FilterUseCases> filterUseCasesProvider;

  public FilterPresenter_Factory(
      MembersInjector<FilterPresenter> filterPresenterMembersInjector,
      Provider<FilterUseCases> filterUseCasesProvider) {
    this.filterPresenterMembersInjector = filterPresenterMembersInjector;
    this.filterUseCasesProvider = filterUseCasesProvider;
  }

  @Override
  public FilterPresenter get() {
    // The provider is asked on each call, and injection runs only after the constructor has its
    // argument.
    return MembersInjectors.injectMembers(
        filterPresenterMembersInjector, new FilterPresenter(filterUseCasesProvider.get()));
  }

  public static Factory<FilterPresenter> create(
      MembersInjector<FilterPresenter> filterPresenterMembersInjector,
      Provider<FilterUseCases> filterUseCasesProvider) {
    return new FilterPresenter_Factory(filterPresenterMembersInjector, filterUseCasesProvider);
  }
}
