/*
 * Provides CreateTaskContract's personal-task variant, CreatePersonalTaskContract.Presenter, to
 * the Dagger graph. get() pulls a CreatePersonalTaskPresenter from implProvider, passes it to
 * Presenter2Module.providesCreatePersonalTaskContractPresenter and rejects null. The static create
 * builds the factory, and the proxy calls the module method with a caller-given instance.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskContract;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesCreatePersonalTaskContractPresenterFactory implements Factory<CreatePersonalTaskContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Resolved on each get() call, so one presenter is shared only if this provider itself returns
   * the same one.
   */
  private final Provider<CreatePersonalTaskPresenter> implProvider;

  public Presenter2Module_ProvidesCreatePersonalTaskContractPresenterFactory(
      Presenter2Module module, Provider<CreatePersonalTaskPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CreatePersonalTaskContract.Presenter get() {
    // Evaluation order: implProvider.get(), then the module method, then the null check that
    // throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providesCreatePersonalTaskContractPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatePersonalTaskContract.Presenter> create(Presenter2Module module,
      Provider<CreatePersonalTaskPresenter> implProvider) {
    return new Presenter2Module_ProvidesCreatePersonalTaskContractPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesCreatePersonalTaskContractPresenter(CreatePersonalTaskPresenter)}. */
  public static CreatePersonalTaskContract.Presenter proxyProvidesCreatePersonalTaskContractPresenter(
      Presenter2Module instance, CreatePersonalTaskPresenter impl) {
    // Returns the module's result as is, without the null check that get() performs.
    return instance.providesCreatePersonalTaskContractPresenter(impl);
  }
}
