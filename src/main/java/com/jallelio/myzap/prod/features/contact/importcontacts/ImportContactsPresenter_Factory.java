/*
 * Creates ImportContactsPresenter instances. On each get(), it takes a PhoneContactRepository from
 * its provider, constructs a new presenter with it, and runs the members injector on that
 * presenter before returning it. Nothing is cached here, so each get() call returns a different
 * presenter. The constructor and create only store the injector and the provider.
 */
package com.jallelio.myzap.prod.features.contact.importcontacts;

import com.jallelio.myzap.data.repository.contact.importcontacts.PhoneContactRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImportContactsPresenter_Factory implements Factory<ImportContactsPresenter> {
  private final MembersInjector<ImportContactsPresenter> importContactsPresenterMembersInjector;

  private final Provider<PhoneContactRepository> phoneContactRepositoryProvider;

  public ImportContactsPresenter_Factory(
      MembersInjector<ImportContactsPresenter> importContactsPresenterMembersInjector,
      Provider<PhoneContactRepository> phoneContactRepositoryProvider) {
    this.importContactsPresenterMembersInjector = importContactsPresenterMembersInjector;
    this.phoneContactRepositoryProvider = phoneContactRepositoryProvider;
  }

  @Override
  public ImportContactsPresenter get() {
    return MembersInjectors.injectMembers(
        importContactsPresenterMembersInjector,
        new ImportContactsPresenter(phoneContactRepositoryProvider.get()));
  }

  public static Factory<ImportContactsPresenter> create(
      MembersInjector<ImportContactsPresenter> importContactsPresenterMembersInjector,
      Provider<PhoneContactRepository> phoneContactRepositoryProvider) {
    return new ImportContactsPresenter_Factory(
        importContactsPresenterMembersInjector, phoneContactRepositoryProvider);
  }
}
