package com.jallelio.myzap.prod.features.remove;

import com.jallelio.myzap.data.repository.contact.ContactRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for RemoveContactPresenter. Each get() builds a new presenter from the repository
 * that the provider currently supplies, then runs the members injector on it before returning it.
 * create is a static factory equal to the constructor, and both keep the injector and provider
 * given to them for later get() calls.
 */
public final class RemoveContactPresenter_Factory implements Factory<RemoveContactPresenter> {
  private final MembersInjector<RemoveContactPresenter> removeContactPresenterMembersInjector;

  private final Provider<ContactRepository> mRepositoryProvider;

  public RemoveContactPresenter_Factory(
      MembersInjector<RemoveContactPresenter> removeContactPresenterMembersInjector,
      Provider<ContactRepository> mRepositoryProvider) {
    this.removeContactPresenterMembersInjector = removeContactPresenterMembersInjector;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public RemoveContactPresenter get() {
    // Constructor injection comes first, then member injection on the same new instance, which is
    // what get() returns.
    return MembersInjectors.injectMembers(
        removeContactPresenterMembersInjector,
        new RemoveContactPresenter(mRepositoryProvider.get()));
  }

  public static Factory<RemoveContactPresenter> create(
      MembersInjector<RemoveContactPresenter> removeContactPresenterMembersInjector,
      Provider<ContactRepository> mRepositoryProvider) {
    return new RemoveContactPresenter_Factory(
        removeContactPresenterMembersInjector, mRepositoryProvider);
  }
}
