/*
 * Builds ContactActivityPresenter instances for dependency injection: each get() call takes a
 * repository from the provider, constructs a new presenter with it and runs the members injector
 * on it before returning it, so this factory never reuses an instance. The static create method
 * only wraps the constructor.
 */
package com.jallelio.myzap.prod.features.contact.profile.activity;

import com.jallelio.myzap.data.repository.contact.ContactRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactActivityPresenter_Factory implements Factory<ContactActivityPresenter> {
  private final MembersInjector<ContactActivityPresenter>
      contactActivityPresenterMembersInjector;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public ContactActivityPresenter_Factory(
      MembersInjector<ContactActivityPresenter> contactActivityPresenterMembersInjector,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.contactActivityPresenterMembersInjector = contactActivityPresenterMembersInjector;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public ContactActivityPresenter get() {
    // injectMembers returns the same instance it was given, after the injector has filled any
    // injected members.
    return MembersInjectors.injectMembers(
        contactActivityPresenterMembersInjector,
        new ContactActivityPresenter(contactRepositoryProvider.get()));
  }

  public static Factory<ContactActivityPresenter> create(
      MembersInjector<ContactActivityPresenter> contactActivityPresenterMembersInjector,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new ContactActivityPresenter_Factory(
        contactActivityPresenterMembersInjector,
        contactRepositoryProvider);
  }
}
