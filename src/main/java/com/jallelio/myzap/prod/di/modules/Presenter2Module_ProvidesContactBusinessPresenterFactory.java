/*
 * Supplies ContactBusinessContract.Presenter to the Dagger graph by passing a
 * ContactBusinessPresenter from implProvider through the module's
 * providesContactBusinessPresenter. Each get repeats the chain and refuses null. The static proxy
 * calls the module method directly for code that already holds the implementation.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessContract;
import com.jallelio.myzap.prod.features.contact.profile.business.ContactBusinessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesContactBusinessPresenterFactory implements Factory<ContactBusinessContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Source of the ContactBusinessPresenter argument, read once per get.
   */
  private final Provider<ContactBusinessPresenter> implProvider;

  public Presenter2Module_ProvidesContactBusinessPresenterFactory(Presenter2Module module,
      Provider<ContactBusinessPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactBusinessContract.Presenter get() {
    // A null return from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesContactBusinessPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactBusinessContract.Presenter> create(Presenter2Module module,
      Provider<ContactBusinessPresenter> implProvider) {
    return new Presenter2Module_ProvidesContactBusinessPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesContactBusinessPresenter(ContactBusinessPresenter)}. */
  public static ContactBusinessContract.Presenter proxyProvidesContactBusinessPresenter(
      Presenter2Module instance, ContactBusinessPresenter impl) {
    // No null check is applied on this path.
    return instance.providesContactBusinessPresenter(impl);
  }
}
