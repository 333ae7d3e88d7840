/*
 * Dagger factory that builds a ContactBusinessPresenter on each get() call. It takes a
 * TaskRepository from the injected provider for the constructor, then runs member injection on the
 * new instance. create wraps the same two dependencies in a new factory.
 */
package com.jallelio.myzap.prod.features.contact.profile.business;

import com.jallelio.myzap.data.repository.tasks.TaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactBusinessPresenter_Factory implements Factory<ContactBusinessPresenter> {
  private final MembersInjector<ContactBusinessPresenter> contactBusinessPresenterMembersInjector;

  private final Provider<TaskRepository> tasksRepoProvider;

  public ContactBusinessPresenter_Factory(
      MembersInjector<ContactBusinessPresenter> contactBusinessPresenterMembersInjector,
      Provider<TaskRepository> tasksRepoProvider) {
    this.contactBusinessPresenterMembersInjector = contactBusinessPresenterMembersInjector;
    this.tasksRepoProvider = tasksRepoProvider;
  }

  @Override
  public ContactBusinessPresenter get() {
    // Every call makes a new presenter and looks the repository up from the provider again; no
    // instance is kept between calls.
    return MembersInjectors.injectMembers(
        contactBusinessPresenterMembersInjector,
        new ContactBusinessPresenter(tasksRepoProvider.get()));
  }

  public static Factory<ContactBusinessPresenter> create(
      MembersInjector<ContactBusinessPresenter> contactBusinessPresenterMembersInjector,
      Provider<TaskRepository> tasksRepoProvider) {
    return new ContactBusinessPresenter_Factory(
        contactBusinessPresenterMembersInjector, tasksRepoProvider);
  }
}
