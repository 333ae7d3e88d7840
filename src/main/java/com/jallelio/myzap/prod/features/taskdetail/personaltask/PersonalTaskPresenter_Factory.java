/*
 * Dagger factory that builds a PersonalTaskPresenter. Each get() asks the two providers for a
 * repository and a cache, constructs the presenter, and runs the members injector on it before
 * returning it. The factory keeps no instance, so every get() returns a new presenter.
 */
package com.jallelio.myzap.prod.features.taskdetail.personaltask;

import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.prod.utils.Cache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalTaskPresenter_Factory implements Factory<PersonalTaskPresenter> {
  private final MembersInjector<PersonalTaskPresenter> membersInjector;
  private final Provider<TaskDetailRepository> repositoryProvider;
  private final Provider<Cache> cacheProvider;

  public PersonalTaskPresenter_Factory(
      MembersInjector<PersonalTaskPresenter> membersInjector,
      Provider<TaskDetailRepository> repositoryProvider,
      Provider<Cache> cacheProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PersonalTaskPresenter get() {
    // Constructor injection runs first, then member injection is applied to the new instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PersonalTaskPresenter(repositoryProvider.get(), cacheProvider.get()));
  }

  /**
   * Static entry point that only wraps its three arguments in a new factory.
   */
  public static Factory<PersonalTaskPresenter> create(
      MembersInjector<PersonalTaskPresenter> membersInjector,
      Provider<TaskDetailRepository> repositoryProvider,
      Provider<Cache> cacheProvider) {
    return new PersonalTaskPresenter_Factory(membersInjector, repositoryProvider, cacheProvider);
  }
}
