/*
 * Creates ContactListPresenter instances for Dagger. It holds one provider for each constructor
 * argument, plus a members injector that finishes each new instance. Every get call builds a
 * separate presenter from fresh provider values.
 */
package com.jallelio.myzap.prod.features.contact.list;

import com.jallelio.myzap.domain.features.contact.contactlist.ContactListUseCases;
import com.jallelio.myzap.domain.features.filter.FilterUseCases;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ContactListPresenter_Factory implements Factory<ContactListPresenter> {
  /**
   * This runs after the constructor, on each new presenter, so members it injects are set only
   * once construction is done.
   */
  private final MembersInjector<ContactListPresenter> contactListPresenterMembersInjector;

  private final Provider<Cache> cacheProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ContactListUseCases> contactListUseCasesProvider;

  private final Provider<FilterUseCases> filterUseCasesProvider;

  public ContactListPresenter_Factory(
      MembersInjector<ContactListPresenter> contactListPresenterMembersInjector,
      Provider<Cache> cacheProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ContactListUseCases> contactListUseCasesProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    this.contactListPresenterMembersInjector = contactListPresenterMembersInjector;
    this.cacheProvider = cacheProvider;
    this.rxBusProvider = rxBusProvider;
    this.contactListUseCasesProvider = contactListUseCasesProvider;
    this.filterUseCasesProvider = filterUseCasesProvider;
  }

  @Override
  public ContactListPresenter get() {
    // Each provider is asked at call time, so a scoped provider can hand back a shared dependency
    // while the presenter itself is always new. The arguments follow the constructor order of
    // ContactListPresenter. injectMembers then returns the same instance.
    return MembersInjectors.injectMembers(
        contactListPresenterMembersInjector,
        new ContactListPresenter(
            cacheProvider.get(),
            rxBusProvider.get(),
            contactListUseCasesProvider.get(),
            filterUseCasesProvider.get()));
  }

  /**
   * Static entry point that wraps the given providers. Nothing is resolved until get is called.
   */
  public static Factory<ContactListPresenter> create(
      MembersInjector<ContactListPresenter> contactListPresenterMembersInjector,
      Provider<Cache> cacheProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ContactListUseCases> contactListUseCasesProvider,
      Provider<FilterUseCases> filterUseCasesProvider) {
    return new ContactListPresenter_Factory(contactListPresenterMembersInjector, cacheProvider, rxBusProvider, contactListUseCasesProvider, filterUseCasesProvider);
  }
}
