/*
 * Produces NpsSurveyContract.Presenter by passing the NpsSurveyPresenter from implProvider to the
 * module's providesNpsSurveyPresenter method and returning its result. The module and provider are
 * fixed once, through the constructor or create().
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.nps.NpsSurveyContract;
import com.jallelio.myzap.prod.features.nps.NpsSurveyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesNpsSurveyPresenterFactory implements Factory<NpsSurveyContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<NpsSurveyPresenter> implProvider;

  public Presenter2Module_ProvidesNpsSurveyPresenterFactory(Presenter2Module module,
      Provider<NpsSurveyPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Each call queries the provider again. If the module returns null, checkNotNull throws a
   * NullPointerException instead of returning it.
   */
  @Override
  public NpsSurveyContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesNpsSurveyPresenter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NpsSurveyContract.Presenter> create(Presenter2Module module,
      Provider<NpsSurveyPresenter> implProvider) {
    return new Presenter2Module_ProvidesNpsSurveyPresenterFactory(module, implProvider);
  }

  /**
   * Proxies {@link Presenter2Module#providesNpsSurveyPresenter(NpsSurveyPresenter)}.
   */
  public static NpsSurveyContract.Presenter proxyProvidesNpsSurveyPresenter(
      Presenter2Module instance, NpsSurveyPresenter impl) {
    // Lets a caller pass its own NpsSurveyPresenter; the result is returned without a null check.
    return instance.providesNpsSurveyPresenter(impl);
  }
}
