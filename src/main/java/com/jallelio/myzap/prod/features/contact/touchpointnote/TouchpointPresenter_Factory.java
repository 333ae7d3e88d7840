/*
 * Supplies TouchpointPresenter instances from a repository provider and a members injector. get
 * builds a new presenter with a repository taken from the provider at that moment. It then runs
 * the members injector on that presenter before returning it. create is a static form of the
 * constructor.
 */
package com.jallelio.myzap.prod.features.contact.touchpointnote;

import com.jallelio.myzap.data.repository.contact.ContactRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TouchpointPresenter_Factory implements Factory<TouchpointPresenter> {
  private final MembersInjector<TouchpointPresenter> touchpointPresenterMembersInjector;

  private final Provider<ContactRepository> repositoryProvider;

  public TouchpointPresenter_Factory(
      MembersInjector<TouchpointPresenter> touchpointPresenterMembersInjector,
      Provider<ContactRepository> repositoryProvider) {
    this.touchpointPresenterMembersInjector = touchpointPresenterMembersInjector;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TouchpointPresenter get() {
    // The constructor runs before member injection, so members set by the injector are not yet
    // available inside the constructor.
    return MembersInjectors.injectMembers(
        touchpointPresenterMembersInjector, new TouchpointPresenter(repositoryProvider.get()));
  }

  public static Factory<TouchpointPresenter> create(
      MembersInjector<TouchpointPresenter> touchpointPresenterMembersInjector,
      Provider<ContactRepository> repositoryProvider) {
    return new TouchpointPresenter_Factory(touchpointPresenterMembersInjector, repositoryProvider);
  }
}
