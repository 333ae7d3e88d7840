/*
 * Binds ContactActivityContract.Presenter for Dagger. get fetches a ContactActivityPresenter from
 * implProvider, passes it to the module's providesContactActivityPresenter and insists that the
 * result is not null. create builds the factory from the same two parts the constructor takes.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityContract;
import com.jallelio.myzap.prod.features.contact.profile.activity.ContactActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesContactActivityPresenterFactory implements Factory<ContactActivityContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Gives the ContactActivityPresenter handed to the module, queried once per get.
   */
  private final Provider<ContactActivityPresenter> implProvider;

  public Presenter2Module_ProvidesContactActivityPresenterFactory(Presenter2Module module,
      Provider<ContactActivityPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactActivityContract.Presenter get() {
    // Nothing is cached, so every call reaches both the provider and the module; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesContactActivityPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactActivityContract.Presenter> create(Presenter2Module module,
      Provider<ContactActivityPresenter> implProvider) {
    return new Presenter2Module_ProvidesContactActivityPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesContactActivityPresenter(ContactActivityPresenter)}. */
  public static ContactActivityContract.Presenter proxyProvidesContactActivityPresenter(
      Presenter2Module instance, ContactActivityPresenter impl) {
    // Null is returned as-is here, since this path has no check.
    return instance.providesContactActivityPresenter(impl);
  }
}
