/*
 * Fills the injected fields of CreateShowingActivity. The analytics and presenter fields, declared
 * by its base classes, are filled through those classes' own injectors, and the cache field is
 * then set directly from its provider.
 */
package com.jallelio.myzap.prod.features.create.showing;

import com.jallelio.myzap.prod.base.BaseActivity_MembersInjector;
import com.jallelio.myzap.prod.base.BasePresenterActivity_MembersInjector;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateShowingActivity_MembersInjector implements MembersInjector<CreateShowingActivity> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<CreateShowingContract.Presenter> presenterProvider;
  private final Provider<Cache> cacheProvider;

  public CreateShowingActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<CreateShowingContract.Presenter> presenterProvider, Provider<Cache> cacheProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<CreateShowingActivity> create(Provider<Analytics> analyticsProvider, Provider<CreateShowingContract.Presenter> presenterProvider, Provider<Cache> cacheProvider) {
    return new CreateShowingActivity_MembersInjector(analyticsProvider, presenterProvider, cacheProvider);
  }

  @Override
  public void injectMembers(CreateShowingActivity instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, then this class's own cache field.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.cache = cacheProvider.get();
  }

  /**
   * Sets only the cache field and leaves the base-class fields alone.
   */
  public static void injectCache(CreateShowingActivity instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }
}
