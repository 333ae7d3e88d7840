package com.jallelio.myzap.prod.features.search;

import com.jallelio.myzap.data.repository.search.SearchRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchPresenter get() {
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector,
        new SearchPresenter(
            searchRepositoryProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector, searchRepositoryProvider);
  }
}
