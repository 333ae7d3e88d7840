/*
 * Binds PersonalTaskContract.Presenter: get() asks implProvider for a PersonalTaskPresenter and
 * returns what the module's providesPersonalTaskPresenter method builds from it. The two final
 * fields are the only state, so one factory always talks to the same module and provider.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.taskdetail.personaltask.PersonalTaskContract;
import com.jallelio.myzap.prod.features.taskdetail.personaltask.PersonalTaskPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesPersonalTaskPresenterFactory implements Factory<PersonalTaskContract.Presenter> {
  private final Presenter2Module module;

  private final Provider<PersonalTaskPresenter> implProvider;

  public Presenter2Module_ProvidesPersonalTaskPresenterFactory(Presenter2Module module,
      Provider<PersonalTaskPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below.
   */
  @Override
  public PersonalTaskContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providesPersonalTaskPresenter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalTaskContract.Presenter> create(Presenter2Module module,
      Provider<PersonalTaskPresenter> implProvider) {
    return new Presenter2Module_ProvidesPersonalTaskPresenterFactory(module, implProvider);
  }

  /**
   * Proxies {@link Presenter2Module#providesPersonalTaskPresenter(PersonalTaskPresenter)}.
   */
  public static PersonalTaskContract.Presenter proxyProvidesPersonalTaskPresenter(
      Presenter2Module instance, PersonalTaskPresenter impl) {
    // Calls the module directly, with no provider and no null check, unlike get().
    return instance.providesPersonalTaskPresenter(impl);
  }
}
