package com.jallelio.myzap.prod.features.create.meeting;

import com.jallelio.myzap.data.model.meeting.CreateOrUpdateMeeting;
import com.jallelio.myzap.data.model.meeting.MeetingDisplay;
import com.jallelio.myzap.data.model.taskdetail.AgentLeadNotificationSettings;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.meeting.MeetingRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Creates a meeting, or updates the one it was given, with its reminder settings. The meeting
 * date goes as "MM/dd/yyyy hh:mm a", the form the meeting detail screen reads back.
 */
public class CreateOrUpdateMeetingPresenter extends CreateOrUpdateMeetingContract.Presenter {

  private MeetingRepository mMeetingRepository;
  private TaskDetailRepository mTaskDetailRepository;
  private ContactRepository mContactRepository;

  private MeetingDisplay mMeeting;

  @Inject
  public CreateOrUpdateMeetingPresenter(MeetingRepository meetingRepository,
      TaskDetailRepository taskDetailRepository, ContactRepository contactRepository) {
    mMeetingRepository = meetingRepository;
    mTaskDetailRepository = taskDetailRepository;
    mContactRepository = contactRepository;
  }

  @Override void setMeeting(MeetingDisplay meeting) {
    mMeeting = meeting;
    if (meeting != null && getView() != null) {
      getView().displayMeeting(meeting);
    }
  }

  @Override boolean isUpdate() {
    return mMeeting != null;
  }

  @Override void loadAgentInfo() {
    getDisposables().add(mTaskDetailRepository.getAgentEmail()
        .subscribe(response -> {
          if (response.isSuccess() && response.getData() != null) {
            AgentLeadNotificationSettings settings = response.getData().getAgentLeadNotificationSettings();
            String agentEmail = settings != null ? settings.getEmailAddress() : "";
            String agentPhone = settings != null ? settings.getPhoneNumber() : "";
            if (getView() != null) {
              getView().setAgentInfo(agentEmail, agentPhone);
              getView().enableSaveButton();
            }
          } else if (getView() != null) {
            getView().displayError(R.string.reminder_load_agent_fail);
          }
        }, e -> {
          log(e);
          if (getView() != null) {
            getView().enableSaveButton();
          }
        }));
  }

  @Override void loadContactInfo(int clientAgentId) {
    getDisposables().add(mContactRepository.getContactInfo(clientAgentId)
        .subscribe(contactInfo -> {
          if (getView() != null) {
            String phone = "";
            String email = "";
            if (contactInfo.getContactPhone() != null
                && contactInfo.getContactPhone().getPhone() != null
                && contactInfo.getContactPhone().getPhone().size() > 0) {
              phone = contactInfo.getContactPhone().getPhone().get(0).getContact();
            }
            if (contactInfo.getContactAddress() != null) {
              email = contactInfo.getContactAddress().getPrimaryEmail();
            }
            getView().displayContactReminderInfo(email, phone, contactInfo);
          }
        }, e -> {
          log(e);
          if (getView() != null) {
            getView().displayError(R.string.contact_info_err);
          }
        }));
  }

  /**
   * A meeting needs a contact and a date; an "other" meeting also needs a title.
   */
  @Override boolean isValid(int clientAgentId, String meetingType, String title, Date businessDate) {
    if (getView() == null) {
      return false;
    }
    if (clientAgentId <= 0) {
      getView().displayError(R.string.create_meeting_error_contact);
      return false;
    }
    if (MeetingDisplay.MEETING_OTHER.equalsIgnoreCase(meetingType) && StringUtils.isEmpty(title)) {
      getView().displayError(R.string.create_meeting_error_title);
      return false;
    }
    if (businessDate == null) {
      getView().displayError(R.string.create_showing_error_date_missing);
      return false;
    }
    return true;
  }

  @Override void saveMeeting(int clientAgentId, String meetingType, String title, String location,
      Date businessDate, boolean textContact, boolean emailContact,
      String clientEmail, String clientPhone, String agentEmail, String agentPhone) {
    if (!isValid(clientAgentId, meetingType, title, businessDate)) {
      return;
    }
    getView().disableSaveButton();
    String date = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(businessDate);
    // Reminder details go only with the reminders that are on.
    String selectedEmail = emailContact ? clientEmail : null;
    String selectedPhone = textContact ? clientPhone : null;
    String agentEmailAddress = emailContact ? agentEmail : null;
    String agentPhoneNumber = textContact ? agentPhone : null;
    CreateOrUpdateMeeting meeting = MeetingDisplay.MEETING_OTHER.equalsIgnoreCase(meetingType)
        ? new CreateOrUpdateMeeting(clientAgentId, meetingType, title, location,
            MeetingDisplay.STATUS_SCHEDULED, date, textContact, emailContact,
            selectedEmail, selectedPhone, agentEmailAddress, agentPhoneNumber)
        : new CreateOrUpdateMeeting(clientAgentId, meetingType, location,
            MeetingDisplay.STATUS_SCHEDULED, date, textContact, emailContact,
            selectedEmail, selectedPhone, agentEmailAddress, agentPhoneNumber);
    // An update names the meeting it changes; a new meeting leaves the ids unset.
    if (isUpdate()) {
      meeting.setBusinessId(mMeeting.getBusinessId());
      meeting.setClientId(mMeeting.getClientId());
      meeting.setClientNotes(mMeeting.getClientNotes());
    }
    final int successMessage = isUpdate() ? R.string.update_meeting_success : R.string.create_meeting_success;
    getDisposables().add(mMeetingRepository.createOrUpdateMeeting(meeting, MeetingDisplay.REMINDER_MEETING)
        .subscribe(response -> {
          if (getView() == null) {
            return;
          }
          if (response != null && response.isSuccess()) {
            getView().displaySuccess(successMessage);
          } else {
            getView().displayError(R.string.create_meeting_err);
            getView().enableSaveButton();
          }
        }, e -> {
          log(e);
          if (getView() != null) {
            getView().displayError(R.string.create_meeting_err);
            getView().enableSaveButton();
          }
        }));
  }
}
