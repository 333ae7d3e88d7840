/*
 * Builds a ContactTagPresenter for the Dagger graph: each get() takes a ContactTagRepository and a
 * Cache from their providers, calls the constructor, then runs the members injector on the new
 * instance. Every call yields a new presenter.
 */
package com.jallelio.myzap.prod.features.contact.profile.tag;

import com.jallelio.myzap.data.repository.contact.ContactTagRepository;
import com.jallelio.myzap.prod.utils.Cache;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ContactTagPresenter_Factory implements Factory<ContactTagPresenter> {
  private final MembersInjector<ContactTagPresenter> contactTagPresenterMembersInjector;

  private final Provider<ContactTagRepository> contactTagRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  public ContactTagPresenter_Factory(
      MembersInjector<ContactTagPresenter> contactTagPresenterMembersInjector,
      Provider<ContactTagRepository> contactTagRepositoryProvider,
      Provider<Cache> cacheProvider) {
    this.contactTagPresenterMembersInjector = contactTagPresenterMembersInjector;
    this.contactTagRepositoryProvider = contactTagRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ContactTagPresenter get() {
    // Constructor injection comes first; the members injector then fills any injected members on
    // that same instance.
    return MembersInjectors.injectMembers(
        contactTagPresenterMembersInjector,
        new ContactTagPresenter(
            contactTagRepositoryProvider.get(),
            cacheProvider.get()));
  }

  /**
   * Static entry point that only stores the three providers.
   */
  public static Factory<ContactTagPresenter> create(
      MembersInjector<ContactTagPresenter> contactTagPresenterMembersInjector,
      Provider<ContactTagRepository> contactTagRepositoryProvider,
      Provider<Cache> cacheProvider) {
    return new ContactTagPresenter_Factory(contactTagPresenterMembersInjector, contactTagRepositoryProvider, cacheProvider);
  }
}
