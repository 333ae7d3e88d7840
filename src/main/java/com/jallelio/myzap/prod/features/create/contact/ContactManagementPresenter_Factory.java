/*
 * Supplies ContactManagementPresenter instances built from a cache, a contact management use case
 * and a contact display use case. get constructs a new presenter from values taken from the three
 * providers at that moment, in that order. It then applies the members injector before returning
 * the presenter. create is a static form of the constructor with the same arguments.
 */
package com.jallelio.myzap.prod.features.create.contact;

import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayUseCase;
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementUseCase;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactManagementPresenter_Factory
    implements Factory<ContactManagementPresenter> {
  private final MembersInjector<ContactManagementPresenter>
      contactManagementPresenterMembersInjector;

  private final Provider<Cache> cacheProvider;

  private final Provider<ContactManagementUseCase> useCaseProvider;

  /**
   * Supplies the display use case, which becomes the presenter's third constructor argument.
   */
  private final Provider<ContactDisplayUseCase> detailUseCaseProvider;

  public ContactManagementPresenter_Factory(
      MembersInjector<ContactManagementPresenter> contactManagementPresenterMembersInjector,
      Provider<Cache> cacheProvider,
      Provider<ContactManagementUseCase> useCaseProvider,
      Provider<ContactDisplayUseCase> detailUseCaseProvider) {
    this.contactManagementPresenterMembersInjector = contactManagementPresenterMembersInjector;
    this.cacheProvider = cacheProvider;
    this.useCaseProvider = useCaseProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
  }

  @Override
  public ContactManagementPresenter get() {
    // The providers are asked on every get, so whether two presenters share a cache or a use case
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        contactManagementPresenterMembersInjector,
        new ContactManagementPresenter(
            cacheProvider.get(), useCaseProvider.get(), detailUseCaseProvider.get()));
  }

  public static Factory<ContactManagementPresenter> create(
      MembersInjector<ContactManagementPresenter> contactManagementPresenterMembersInjector,
      Provider<Cache> cacheProvider,
      Provider<ContactManagementUseCase> useCaseProvider,
      Provider<ContactDisplayUseCase> detailUseCaseProvider) {
    return new ContactManagementPresenter_Factory(
        contactManagementPresenterMembersInjector,
        cacheProvider,
        useCaseProvider,
        detailUseCaseProvider);
  }
}
