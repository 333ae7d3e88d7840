/*
 * Builds a ContactHistoryPresenter for the Dagger graph: each get() pulls a repository and a Cache
 * from their providers, calls the constructor, then runs the members injector on the new instance
 * before returning it. A new presenter is made on every call, so nothing is shared between
 * callers.
 */
package com.jallelio.myzap.prod.features.contact.profile.history;

import com.jallelio.myzap.domain.features.contact.ContactRepository;
import com.jallelio.myzap.prod.utils.Cache;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ContactHistoryPresenter_Factory implements Factory<ContactHistoryPresenter> {
  private final MembersInjector<ContactHistoryPresenter> contactHistoryPresenterMembersInjector;

  private final Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  public ContactHistoryPresenter_Factory(
      MembersInjector<ContactHistoryPresenter> contactHistoryPresenterMembersInjector,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider,
      Provider<Cache> cacheProvider) {
    this.contactHistoryPresenterMembersInjector = contactHistoryPresenterMembersInjector;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ContactHistoryPresenter get() {
    // Constructor injection comes first; the members injector then fills any injected members of
    // the presenter or its base classes on that same instance.
    return MembersInjectors.injectMembers(
        contactHistoryPresenterMembersInjector,
        new ContactHistoryPresenter(
            contactRepositoryProvider.get(),
            cacheProvider.get()));
  }

  /**
   * Static entry point that only stores the three providers; it creates no presenter itself.
   */
  public static Factory<ContactHistoryPresenter> create(
      MembersInjector<ContactHistoryPresenter> contactHistoryPresenterMembersInjector,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider,
      Provider<Cache> cacheProvider) {
    return new ContactHistoryPresenter_Factory(contactHistoryPresenterMembersInjector, contactRepositoryProvider, cacheProvider);
  }
}
