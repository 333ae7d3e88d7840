/*
 * Builds CreateShowingPresenter for Dagger. Each get() draws both repositories from their
 * providers, constructs the presenter, and then runs the members injector on that new instance
 * before returning it.
 */
package com.jallelio.myzap.prod.features.create.showing;

import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateShowingPresenter_Factory implements Factory<CreateShowingPresenter> {
  /**
   * Runs after construction to set any injected fields or methods on the presenter.
   */
  private final MembersInjector<CreateShowingPresenter> createShowingPresenterMembersInjector;

  private final Provider<TaskDetailRepository> taskDetailRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public CreateShowingPresenter_Factory(
      MembersInjector<CreateShowingPresenter> createShowingPresenterMembersInjector,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.createShowingPresenterMembersInjector = createShowingPresenterMembersInjector;
    this.taskDetailRepositoryProvider = taskDetailRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  /**
   * Arguments are drawn in constructor order, task-detail then contact. Whether each call yields a
   * shared or a new repository depends on how that provider is bound.
   */
  @Override
  public CreateShowingPresenter get() {
    return MembersInjectors.injectMembers(
        createShowingPresenterMembersInjector,
        new CreateShowingPresenter(
            taskDetailRepositoryProvider.get(), contactRepositoryProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<CreateShowingPresenter> create(
      MembersInjector<CreateShowingPresenter> createShowingPresenterMembersInjector,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new CreateShowingPresenter_Factory(
        createShowingPresenterMembersInjector, taskDetailRepositoryProvider, contactRepositoryProvider);
  }
}
