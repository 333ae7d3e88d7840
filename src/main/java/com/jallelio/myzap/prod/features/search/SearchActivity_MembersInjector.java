/*
 * Fills the injected fields of a SearchActivity from three providers. Analytics and the presenter
 * go through the injectors of its base classes, and then the package-visible serverUrl field is
 * set directly. The component's inject call reaches injectMembers, which sets all three fields.
 * injectServerUrl sets only serverUrl.
 */
package com.jallelio.myzap.prod.features.search;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.ServerUrl;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SearchContract.Presenter> presenterProvider;

  /**
   * Asked on every injection; the value it gives is the serverUrl that SearchActivity passes to
   * its SearchSuggestionAdapter.
   */
  private final Provider<ServerUrl> serverUrlProvider;

  public SearchActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<SearchContract.Presenter> presenterProvider,
      Provider<ServerUrl> serverUrlProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.serverUrlProvider = serverUrlProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<SearchContract.Presenter> presenterProvider,
      Provider<ServerUrl> serverUrlProvider) {
    return new SearchActivity_MembersInjector(analyticsProvider, presenterProvider, serverUrlProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      // A null instance fails at once, before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    // serverUrl is a package-visible field of SearchActivity, so it is assigned here directly
    // rather than through a setter.
    instance.serverUrl = serverUrlProvider.get();
  }

  public static void injectServerUrl(SearchActivity instance, Provider<ServerUrl> serverUrlProvider) {
    // Same assignment as in injectMembers, for use on its own.
    instance.serverUrl = serverUrlProvider.get();
  }
}
