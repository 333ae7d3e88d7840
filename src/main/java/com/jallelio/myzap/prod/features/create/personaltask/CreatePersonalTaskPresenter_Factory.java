/*
 * Builds a new CreatePersonalTaskPresenter on each get call. It takes one repository from each
 * provider, passes both to the constructor, then runs the members injector on the new instance.
 * The static create method is a shorthand for the constructor.
 */
package com.jallelio.myzap.prod.features.create.personaltask;

import com.jallelio.myzap.data.repository.calendar.CalendarRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreatePersonalTaskPresenter_Factory
    implements Factory<CreatePersonalTaskPresenter> {
  /**
   * Runs after construction, so any injected fields are set only once the constructor has
   * finished.
   */
  private final MembersInjector<CreatePersonalTaskPresenter>
      createPersonalTaskPresenterMembersInjector;

  private final Provider<TaskDetailRepository> taskDetailRepositoryProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public CreatePersonalTaskPresenter_Factory(
      MembersInjector<CreatePersonalTaskPresenter> createPersonalTaskPresenterMembersInjector,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    this.createPersonalTaskPresenterMembersInjector = createPersonalTaskPresenterMembersInjector;
    this.taskDetailRepositoryProvider = taskDetailRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  @Override
  public CreatePersonalTaskPresenter get() {
    // Both providers are asked on every call. Whether the repositories are shared therefore
    // depends on their bindings, while the presenter itself is new each time.
    return MembersInjectors.injectMembers(
        createPersonalTaskPresenterMembersInjector,
        new CreatePersonalTaskPresenter(
            taskDetailRepositoryProvider.get(), calendarRepositoryProvider.get()));
  }

  public static Factory<CreatePersonalTaskPresenter> create(
      MembersInjector<CreatePersonalTaskPresenter> createPersonalTaskPresenterMembersInjector,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new CreatePersonalTaskPresenter_Factory(createPersonalTaskPresenterMembersInjector, taskDetailRepositoryProvider, calendarRepositoryProvider);
  }
}
