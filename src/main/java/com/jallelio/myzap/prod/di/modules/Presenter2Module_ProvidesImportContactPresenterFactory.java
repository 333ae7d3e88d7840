/*
 * Exposes ImportContactsContract.Presenter to Dagger by routing an ImportContactsPresenter from
 * implProvider through Presenter2Module.providesImportContactPresenter. get() repeats this on each
 * call and rejects a null result. The create method and the static proxy are the other entry
 * points.
 */
package com.jallelio.myzap.prod.di.modules;

import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsContract;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Presenter2Module_ProvidesImportContactPresenterFactory implements Factory<ImportContactsContract.Presenter> {
  private final Presenter2Module module;

  /**
   * Queried on each get() call, and no instance is kept by this factory.
   */
  private final Provider<ImportContactsPresenter> implProvider;

  public Presenter2Module_ProvidesImportContactPresenterFactory(Presenter2Module module,
      Provider<ImportContactsPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ImportContactsContract.Presenter get() {
    // A null returned from providesImportContactPresenter is turned into a NullPointerException
    // here, so injection sites never see null.
    return Preconditions.checkNotNull(module.providesImportContactPresenter(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImportContactsContract.Presenter> create(Presenter2Module module,
      Provider<ImportContactsPresenter> implProvider) {
    return new Presenter2Module_ProvidesImportContactPresenterFactory(module, implProvider);
  }

  /** Proxies {@link Presenter2Module#providesImportContactPresenter(ImportContactsPresenter)}. */
  public static ImportContactsContract.Presenter proxyProvidesImportContactPresenter(
      Presenter2Module instance, ImportContactsPresenter impl) {
    // Calls the module with a caller-given instance and performs no null check.
    return instance.providesImportContactPresenter(impl);
  }
}
