/*
 * Provides ContactManagementContract.Presenter to the Dagger graph. get obtains a
 * ContactManagementPresenter from implProvider, passes it to the module's
 * providesContactManagementPresenter and throws if that returns null. create and the constructor
 * build the same factory, and the static proxy calls the module method alone.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.create.contact.ContactManagementContract;
import com.jallelio.myzap.prod.features.create.contact.ContactManagementPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesContactManagementPresenterFactory implements Factory<ContactManagementContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Supplies the ContactManagementPresenter handed to the module, queried once per get.
   */
  private final Provider<ContactManagementPresenter> implProvider;

  public Presenter2Module_ProvidesContactManagementPresenterFactory(Presenter2Module module,
      Provider<ContactManagementPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactManagementContract.Presenter get() {
    // A null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesContactManagementPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactManagementContract.Presenter> create(Presenter2Module module,
      Provider<ContactManagementPresenter> implProvider) {
    return new Presenter2Module_ProvidesContactManagementPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesContactManagementPresenter(ContactManagementPresenter)}. */
  public static ContactManagementContract.Presenter proxyProvidesContactManagementPresenter(
      Presenter2Module instance, ContactManagementPresenter impl) {
    // The module's result, null included, is returned unchecked.
    return instance.providesContactManagementPresenter(impl);
  }
}
