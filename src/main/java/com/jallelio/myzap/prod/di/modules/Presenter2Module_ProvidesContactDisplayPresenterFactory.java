/*
 * Provides ContactDisplayContract.Presenter by taking a ContactDisplayPresenter from implProvider
 * and routing it through the module's providesContactDisplayPresenter, with a null check on the
 * result. Only the module and provider are kept, so each get repeats both calls.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayContract;
import com.jallelio.myzap.prod.features.contact.profile.display.ContactDisplayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesContactDisplayPresenterFactory implements Factory<ContactDisplayContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Supplies the ContactDisplayPresenter passed to the module on every get.
   */
  private final Provider<ContactDisplayPresenter> implProvider;

  public Presenter2Module_ProvidesContactDisplayPresenterFactory(Presenter2Module module,
      Provider<ContactDisplayPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactDisplayContract.Presenter get() {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(module.providesContactDisplayPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactDisplayContract.Presenter> create(Presenter2Module module,
      Provider<ContactDisplayPresenter> implProvider) {
    // Equivalent to calling the constructor, but typed as Factory.
    return new Presenter2Module_ProvidesContactDisplayPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesContactDisplayPresenter(ContactDisplayPresenter)}. */
  public static ContactDisplayContract.Presenter proxyProvidesContactDisplayPresenter(
      Presenter2Module instance, ContactDisplayPresenter impl) {
    // Returns the module's result unchecked.
    return instance.providesContactDisplayPresenter(impl);
  }
}
