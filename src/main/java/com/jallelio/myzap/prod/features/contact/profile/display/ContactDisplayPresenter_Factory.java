/*
 * Creates ContactDisplayPresenter instances for Dagger. Each get call asks the use case and cache
 * providers, in constructor order, builds a new presenter, and then runs the members injector on
 * it before returning it.
 */
package com.jallelio.myzap.prod.features.contact.profile.display;

import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase;
import com.jallelio.myzap.prod.utils.Cache;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ContactDisplayPresenter_Factory implements Factory<ContactDisplayPresenter> {
  private final MembersInjector<ContactDisplayPresenter> contactDisplayPresenterMembersInjector;

  private final Provider<ContactDisplayUseCase> contactDisplayUseCaseProvider;

  private final Provider<Cache> cacheProvider;

  public ContactDisplayPresenter_Factory(
      MembersInjector<ContactDisplayPresenter> contactDisplayPresenterMembersInjector,
      Provider<ContactDisplayUseCase> contactDisplayUseCaseProvider,
      Provider<Cache> cacheProvider) {
    this.contactDisplayPresenterMembersInjector = contactDisplayPresenterMembersInjector;
    this.contactDisplayUseCaseProvider = contactDisplayUseCaseProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ContactDisplayPresenter get() {
    // injectMembers returns the same instance it was given, once the fields are set.
    return MembersInjectors.injectMembers(
        contactDisplayPresenterMembersInjector,
        new ContactDisplayPresenter(
            contactDisplayUseCaseProvider.get(),
            cacheProvider.get()));
  }

  /**
   * Stores the providers only. Nothing is resolved until get is called.
   */
  public static Factory<ContactDisplayPresenter> create(
      MembersInjector<ContactDisplayPresenter> contactDisplayPresenterMembersInjector,
      Provider<ContactDisplayUseCase> contactDisplayUseCaseProvider,
      Provider<Cache> cacheProvider) {
    return new ContactDisplayPresenter_Factory(contactDisplayPresenterMembersInjector, contactDisplayUseCaseProvider, cacheProvider);
  }
}
