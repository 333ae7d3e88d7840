/*
 * Supplies LocalInsightDetailContract.Presenter by taking a LocalInsightDetailPresenter from
 * implProvider and handing it to the module's providesLocalInsightDetailPresenter method. Both
 * collaborators are held in final fields, so one factory always uses the same module instance,
 * while the provider is asked again on every get().
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailContract;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesLocalInsightDetailPresenterFactory implements Factory<LocalInsightDetailContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<LocalInsightDetailPresenter> implProvider;

  public Presenter2Module_ProvidesLocalInsightDetailPresenterFactory(Presenter2Module module,
      Provider<LocalInsightDetailPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * The provider is called first, then the module method. A null result makes checkNotNull throw a
   * NullPointerException with the message shown.
   */
  @Override
  public LocalInsightDetailContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesLocalInsightDetailPresenter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalInsightDetailContract.Presenter> create(Presenter2Module module,
      Provider<LocalInsightDetailPresenter> implProvider) {
    // Only wraps the arguments; nothing is fetched from the provider until get() runs.
    return new Presenter2Module_ProvidesLocalInsightDetailPresenterFactory(module, implProvider);
  }

  /**
   * Proxies {@link Presenter2Module#providesLocalInsightDetailPresenter(LocalInsightDetailPresenter)}.
   */
  public static LocalInsightDetailContract.Presenter proxyProvidesLocalInsightDetailPresenter(
      Presenter2Module instance, LocalInsightDetailPresenter impl) {
    return instance.providesLocalInsightDetailPresenter(impl);
  }
}
