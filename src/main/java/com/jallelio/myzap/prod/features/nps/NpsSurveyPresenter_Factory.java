/*
 * Creates the survey presenter for dependency injection. Each get call builds a new presenter from
 * the current repository and analytics providers. It then passes that presenter through the
 * members injector, so injected fields are filled after construction, and returns it. create is
 * the static way to build the factory from those three parts.
 */
package com.jallelio.myzap.prod.features.nps;

import com.jallelio.myzap.data.repository.nps.NpsSurveyRepository;
import com.jallelio.myzap.prod.utils.Analytics;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NpsSurveyPresenter_Factory implements Factory<NpsSurveyPresenter> {
  private final MembersInjector<NpsSurveyPresenter> npsSurveyPresenterMembersInjector;

  private final Provider<NpsSurveyRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public NpsSurveyPresenter_Factory(
      MembersInjector<NpsSurveyPresenter> npsSurveyPresenterMembersInjector,
      Provider<NpsSurveyRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.npsSurveyPresenterMembersInjector = npsSurveyPresenterMembersInjector;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NpsSurveyPresenter get() {
    // Constructor arguments are resolved first, because field injection can only run on the object
    // once it exists.
    return MembersInjectors.injectMembers(
        npsSurveyPresenterMembersInjector,
        new NpsSurveyPresenter(
            repositoryProvider.get(),
            analyticsProvider.get()));
  }

  public static Factory<NpsSurveyPresenter> create(
      MembersInjector<NpsSurveyPresenter> npsSurveyPresenterMembersInjector,
      Provider<NpsSurveyRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new NpsSurveyPresenter_Factory(npsSurveyPresenterMembersInjector, repositoryProvider, analyticsProvider);
  }
}
