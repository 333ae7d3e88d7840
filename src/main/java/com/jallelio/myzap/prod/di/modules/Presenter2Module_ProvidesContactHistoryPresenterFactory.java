/*
 * Binds ContactHistoryContract.Presenter for Dagger. get reads a ContactHistoryPresenter from
 * implProvider, hands it to the module's providesContactHistoryPresenter and rejects a null
 * result. create offers a static route to the same factory, and the proxy calls the module method
 * without the check.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryContract;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesContactHistoryPresenterFactory implements Factory<ContactHistoryContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Provider of the ContactHistoryPresenter argument, asked once per get.
   */
  private final Provider<ContactHistoryPresenter> implProvider;

  public Presenter2Module_ProvidesContactHistoryPresenterFactory(Presenter2Module module,
      Provider<ContactHistoryPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ContactHistoryContract.Presenter get() {
    // The provider is read before the module runs; null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesContactHistoryPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactHistoryContract.Presenter> create(Presenter2Module module,
      Provider<ContactHistoryPresenter> implProvider) {
    return new Presenter2Module_ProvidesContactHistoryPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesContactHistoryPresenter(ContactHistoryPresenter)}. */
  public static ContactHistoryContract.Presenter proxyProvidesContactHistoryPresenter(
      Presenter2Module instance, ContactHistoryPresenter impl) {
    return instance.providesContactHistoryPresenter(impl);
  }
}
