/*
 * Builds the ContactTagContract.Presenter that Dagger injects: get() takes a ContactTagPresenter
 * from implProvider, passes it through Presenter2Module.providesContactTagPresenter and refuses a
 * null result. The static create wraps the module and the provider in this factory.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagContract;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesContactTagPresenterFactory implements Factory<ContactTagContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Asked again on every get(), so whether one ContactTagPresenter is reused depends on this
   * provider's scope, not on this factory.
   */
  private final Provider<ContactTagPresenter> implProvider;

  public Presenter2Module_ProvidesContactTagPresenterFactory(Presenter2Module module,
      Provider<ContactTagPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactTagContract.Presenter get() {
    // If the module method returns null, this throws a NullPointerException carrying the given
    // message, so get() never hands out null.
    return Preconditions.checkNotNull(module.providesContactTagPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactTagContract.Presenter> create(Presenter2Module module,
      Provider<ContactTagPresenter> implProvider) {
    return new Presenter2Module_ProvidesContactTagPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesContactTagPresenter(ContactTagPresenter)}. */
  public static ContactTagContract.Presenter proxyProvidesContactTagPresenter(
      Presenter2Module instance, ContactTagPresenter impl) {
    // Unlike get(), this path applies no null check to what the module method returns.
    return instance.providesContactTagPresenter(impl);
  }
}
