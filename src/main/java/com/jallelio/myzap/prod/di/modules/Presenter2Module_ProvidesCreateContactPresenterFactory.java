/*
 * Supplies CreateContactContract.Presenter to the Dagger graph by routing a CreateContactPresenter
 * from implProvider through Presenter2Module.providesCreateContactPresenter. get() does this on
 * each call and guards against null. The create method and the static proxy are the other two ways
 * in.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.create.contact.CreateContactContract;
import com.jallelio.myzap.prod.features.create.contact.CreateContactPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesCreateContactPresenterFactory implements Factory<CreateContactContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Each get() asks this provider anew, so any reuse of a single CreateContactPresenter comes from
   * the provider itself.
   */
  private final Provider<CreateContactPresenter> implProvider;

  public Presenter2Module_ProvidesCreateContactPresenterFactory(Presenter2Module module,
      Provider<CreateContactPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CreateContactContract.Presenter get() {
    // Three steps run in order: the provider is resolved first, then the module method runs, then
    // the result is checked for null.
    return Preconditions.checkNotNull(module.providesCreateContactPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateContactContract.Presenter> create(Presenter2Module module,
      Provider<CreateContactPresenter> implProvider) {
    return new Presenter2Module_ProvidesCreateContactPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesCreateContactPresenter(CreateContactPresenter)}. */
  public static CreateContactContract.Presenter proxyProvidesCreateContactPresenter(
      Presenter2Module instance, CreateContactPresenter impl) {
    // Returns whatever the module method gives, null included, because no Preconditions check runs
    // here.
    return instance.providesCreateContactPresenter(impl);
  }
}
