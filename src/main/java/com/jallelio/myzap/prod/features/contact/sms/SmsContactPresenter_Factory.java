/*
 * Builds SmsContactPresenter objects for the dependency graph. Each get call reads a
 * ContactRepository and a Cache from their providers, builds a new presenter with them and then
 * runs the members injector on it before returning it. The static create method only wraps the
 * constructor.
 */
package com.jallelio.myzap.prod.features.contact.sms;

import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SmsContactPresenter_Factory implements Factory<SmsContactPresenter> {
  /**
   * Runs after construction, so any field injection sees a fully built presenter.
   */
  private final MembersInjector<SmsContactPresenter> smsContactPresenterMembersInjector;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<Cache> cacheProvider;

  public SmsContactPresenter_Factory(
      MembersInjector<SmsContactPresenter> smsContactPresenterMembersInjector,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Cache> cacheProvider) {
    this.smsContactPresenterMembersInjector = smsContactPresenterMembersInjector;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SmsContactPresenter get() {
    // Builds a new presenter on each call; whether its dependencies are shared depends on the
    // providers passed in.
    return MembersInjectors.injectMembers(
        smsContactPresenterMembersInjector,
        new SmsContactPresenter(contactRepositoryProvider.get(), cacheProvider.get()));
  }

  public static Factory<SmsContactPresenter> create(
      MembersInjector<SmsContactPresenter> smsContactPresenterMembersInjector,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<Cache> cacheProvider) {
    return new SmsContactPresenter_Factory(
        smsContactPresenterMembersInjector, contactRepositoryProvider, cacheProvider);
  }
}
