package com.jallelio.myzap.prod.features.create.meeting;

import com.jallelio.myzap.data.repository.meeting.MeetingRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.domain.features.contact.ContactRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CreateOrUpdateMeetingPresenter_Factory implements Factory<CreateOrUpdateMeetingPresenter> {
  private final MembersInjector<CreateOrUpdateMeetingPresenter> createOrUpdateMeetingPresenterMembersInjector;

  private final Provider<MeetingRepository> meetingRepositoryProvider;

  private final Provider<TaskDetailRepository> taskDetailRepositoryProvider;

  private final Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider;

  public CreateOrUpdateMeetingPresenter_Factory(
      MembersInjector<CreateOrUpdateMeetingPresenter> createOrUpdateMeetingPresenterMembersInjector,
      Provider<MeetingRepository> meetingRepositoryProvider,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider) {
    this.createOrUpdateMeetingPresenterMembersInjector = createOrUpdateMeetingPresenterMembersInjector;
    this.meetingRepositoryProvider = meetingRepositoryProvider;
    this.taskDetailRepositoryProvider = taskDetailRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public CreateOrUpdateMeetingPresenter get() {
    return MembersInjectors.injectMembers(
        createOrUpdateMeetingPresenterMembersInjector,
        new CreateOrUpdateMeetingPresenter(
            meetingRepositoryProvider.get(),
            taskDetailRepositoryProvider.get(),
            contactRepositoryProvider.get()));
  }

  public static Factory<CreateOrUpdateMeetingPresenter> create(
      MembersInjector<CreateOrUpdateMeetingPresenter> createOrUpdateMeetingPresenterMembersInjector,
      Provider<MeetingRepository> meetingRepositoryProvider,
      Provider<TaskDetailRepository> taskDetailRepositoryProvider,
      Provider<com.jallelio.myzap.data.repository.contact.ContactRepository> contactRepositoryProvider) {
    return new CreateOrUpdateMeetingPresenter_Factory(createOrUpdateMeetingPresenterMembersInjector, meetingRepositoryProvider, taskDetailRepositoryProvider, contactRepositoryProvider);
  }
}
