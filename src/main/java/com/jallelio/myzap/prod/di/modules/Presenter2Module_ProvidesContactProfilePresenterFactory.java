/*
 * Binds ContactProfileContract.Presenter for Dagger by routing a ContactProfilePresenter from
 * implProvider through the module's providesContactProfilePresenter. The factory holds only the
 * module and the provider, so each get repeats both steps and fails on a null result.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.profile.ContactProfileContract;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesContactProfilePresenterFactory implements Factory<ContactProfileContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Provider of the ContactProfilePresenter argument, read once per get.
   */
  private final Provider<ContactProfilePresenter> implProvider;

  public Presenter2Module_ProvidesContactProfilePresenterFactory(Presenter2Module module,
      Provider<ContactProfilePresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactProfileContract.Presenter get() {
    // If the module returns null, NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.providesContactProfilePresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactProfileContract.Presenter> create(Presenter2Module module,
      Provider<ContactProfilePresenter> implProvider) {
    return new Presenter2Module_ProvidesContactProfilePresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesContactProfilePresenter(ContactProfilePresenter)}. */
  public static ContactProfileContract.Presenter proxyProvidesContactProfilePresenter(
      Presenter2Module instance, ContactProfilePresenter impl) {
    // No null check is applied to this direct call.
    return instance.providesContactProfilePresenter(impl);
  }
}
