/*
 * Resolves PropertyInsightContract.Presenter by fetching a PropertyInsightPresenter from
 * implProvider and handing it to the module's providesPropertyInsightPresenter method. The module
 * passed in at construction is reused for every get(), and the provider is consulted anew each
 * time, so this factory itself caches nothing.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightContract;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesPropertyInsightPresenterFactory implements Factory<PropertyInsightContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<PropertyInsightPresenter> implProvider;

  public Presenter2Module_ProvidesPropertyInsightPresenterFactory(Presenter2Module module,
      Provider<PropertyInsightPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * The module result goes through Preconditions.checkNotNull, so null produces a
   * NullPointerException with the message below rather than a null presenter.
   */
  @Override
  public PropertyInsightContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesPropertyInsightPresenter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PropertyInsightContract.Presenter> create(Presenter2Module module,
      Provider<PropertyInsightPresenter> implProvider) {
    // Only constructs the factory; no lookup occurs until get().
    return new Presenter2Module_ProvidesPropertyInsightPresenterFactory(module, implProvider);
  }

  /**
   * Proxies {@link Presenter2Module#providesPropertyInsightPresenter(PropertyInsightPresenter)}.
   */
  public static PropertyInsightContract.Presenter proxyProvidesPropertyInsightPresenter(
      Presenter2Module instance, PropertyInsightPresenter impl) {
    return instance.providesPropertyInsightPresenter(impl);
  }
}
