/*
 * Supplies ContactListContract.Presenter by passing a ContactListPresenter from implProvider into
 * the module's providesContactListPresenter and checking that the result is not null. Nothing is
 * cached, so each get runs the provider and the module again.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.list.ContactListContract;
import com.jallelio.myzap.prod.features.contact.list.ContactListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesContactListPresenterFactory implements Factory<ContactListContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Source of the ContactListPresenter argument, read once per get.
   */
  private final Provider<ContactListPresenter> implProvider;

  public Presenter2Module_ProvidesContactListPresenterFactory(Presenter2Module module,
      Provider<ContactListPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactListContract.Presenter get() {
    // Null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.providesContactListPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactListContract.Presenter> create(Presenter2Module module,
      Provider<ContactListPresenter> implProvider) {
    return new Presenter2Module_ProvidesContactListPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesContactListPresenter(ContactListPresenter)}. */
  public static ContactListContract.Presenter proxyProvidesContactListPresenter(
      Presenter2Module instance, ContactListPresenter impl) {
    // Skips the null check that get applies.
    return instance.providesContactListPresenter(impl);
  }
}
