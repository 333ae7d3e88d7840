/*
 * Creates a new CreateListingAppointmentPresenter on each get call. It pulls a
 * TaskDetailRepository and a ContactRepository from their providers, passes them to the
 * constructor, and runs the new instance through the members injector before returning it. The
 * static create method only wraps the three arguments, so the providers' own scoping decides
 * whether presenters share repositories.
 */
package com.jallelio.myzap.prod.features.create.listingappointment;

import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateListingAppointmentPresenter_Factory
  implements Factory<CreateListingAppointmentPresenter>
{
  private final MembersInjector<CreateListingAppointmentPresenter> createListingAppointmentPresenterMembersInjector;
  private final Provider<ContactRepository> mContactRepositoryProvider;
  private final Provider<TaskDetailRepository> mTaskDetailRepositoryProvider;
  
  /**
   * Arguments come as injector, task-detail provider, contact provider, and get passes the
   * repositories to the presenter constructor in that same task-detail-then-contact order.
   */
  public CreateListingAppointmentPresenter_Factory(MembersInjector<CreateListingAppointmentPresenter> membersInjector, Provider<TaskDetailRepository> taskDetailRepositoryProvider, Provider<ContactRepository> contactRepositoryProvider)
  {
    this.createListingAppointmentPresenterMembersInjector = membersInjector;
    this.mTaskDetailRepositoryProvider = taskDetailRepositoryProvider;
    this.mContactRepositoryProvider = contactRepositoryProvider;
  }
  
  public static Factory<CreateListingAppointmentPresenter> create(MembersInjector<CreateListingAppointmentPresenter> membersInjector, Provider<TaskDetailRepository> taskDetailRepositoryProvider, Provider<ContactRepository> contactRepositoryProvider)
  {
    return new CreateListingAppointmentPresenter_Factory(membersInjector, taskDetailRepositoryProvider, contactRepositoryProvider);
  }
  
  @Override
  public CreateListingAppointmentPresenter get()
  {
    // Constructor arguments are supplied first and field injection runs second, so injected fields
    // are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(this.createListingAppointmentPresenterMembersInjector, new CreateListingAppointmentPresenter(this.mTaskDetailRepositoryProvider.get(), this.mContactRepositoryProvider.get()));
  }
}
