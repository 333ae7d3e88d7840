/*
 * Builds ContactProfilePresenter instances for dependency injection: each get() call pulls a
 * repository, cache and bus from the three providers, constructs a new presenter with them, then
 * runs the members injector on it before returning it. The static create method only wraps the
 * constructor.
 */
package com.jallelio.myzap.prod.features.contact.profile;

import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactProfilePresenter_Factory implements Factory<ContactProfilePresenter> {
  /**
   * Applied after construction to fill any injected fields or methods the presenter has beyond its
   * constructor arguments.
   */
  private final MembersInjector<ContactProfilePresenter> contactProfilePresenterMembersInjector;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<RxBus> rxBusProvider;

  public ContactProfilePresenter_Factory(
      MembersInjector<ContactProfilePresenter> contactProfilePresenterMembersInjector,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Cache> cacheProvider,
      Provider<RxBus> rxBusProvider) {
    this.contactProfilePresenterMembersInjector = contactProfilePresenterMembersInjector;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public ContactProfilePresenter get() {
    // The providers are queried on every call, so whether dependencies are shared depends on each
    // provider's scope; this factory itself keeps no instance.
    return MembersInjectors.injectMembers(
        contactProfilePresenterMembersInjector,
        new ContactProfilePresenter(
            contactRepositoryProvider.get(), cacheProvider.get(), rxBusProvider.get()));
  }

  public static Factory<ContactProfilePresenter> create(
      MembersInjector<ContactProfilePresenter> contactProfilePresenterMembersInjector,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Cache> cacheProvider,
      Provider<RxBus> rxBusProvider) {
    return new ContactProfilePresenter_Factory(
        contactProfilePresenterMembersInjector,
        contactRepositoryProvider,
        cacheProvider,
        rxBusProvider);
  }
}
