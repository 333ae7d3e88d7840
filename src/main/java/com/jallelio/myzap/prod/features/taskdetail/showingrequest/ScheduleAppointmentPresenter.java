/*
 * loadScheduleRequest stores the request type, id and previous status, picks the listing or
 * showing load by type, and keeps the loaded task. scheduleAppointment later reads all of these,
 * so it has to follow a load. The save button is enabled once agent info has loaded or failed,
 * disabled while an update runs, and enabled again on any failure; success shows a message and
 * closes the screen. Proxy users get every button disabled at view creation and again after the
 * task is displayed.
 */
package com.jallelio.myzap.prod.features.taskdetail.showingrequest;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.data.model.taskdetail.AgentLeadNotificationSettings;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.DialogUtil;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UrlUtils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads a showing request or a listing appointment and sets it to SCHEDULED at the picked date and
 * time. Listing appointments also send the status they had before, as the listing update of the
 * detail screen does.
 */
public class ScheduleAppointmentPresenter extends ScheduleAppointmentContract.Presenter {

  static final String STATUS_SCHEDULED = "SCHEDULED";

  private TaskDetailRepository mTaskDetailRepository;
  private ContactRepository mContactRepository;
  private Cache cache;

  private String mRequestType;
  private String mRequestId;
  private String mPreviousStatus;
  /**
   * Null until the load succeeds; a save before then sends an empty note and the previous status
   * as given.
   */
  private TaskDetail mTask;

  @Inject
  public ScheduleAppointmentPresenter(TaskDetailRepository taskDetailRepository,
      ContactRepository contactRepository, Cache cache) {
    mTaskDetailRepository = taskDetailRepository;
    mContactRepository = contactRepository;
    this.cache = cache;
  }

  @Override void viewCreated() {
    if (getView() != null && cache.isProxyUser()) {
      getView().disableAllButtons();
    }
  }

  private boolean isListingAppointment() {
    // False until loadScheduleRequest has stored a type, so any other type, null included, takes
    // the showing path.
    return Task.LISTING_APPOINTMENTS.equals(mRequestType);
  }

  @Override void loadScheduleRequest(String requestType, String requestId, String previousStatus) {
    mRequestType = requestType;
    mRequestId = requestId;
    mPreviousStatus = previousStatus;
    Map<String, String> params = new HashMap<>();
    params.put("requestType", requestType);
    params.put("requestId", requestId);
    Single<? extends TaskDetail> request = isListingAppointment()
        ? mTaskDetailRepository.listingRequest(params)
        : mTaskDetailRepository.showingRequest(params);
    // Reminder cards are hidden before the request answers, since listing appointments never show
    // them.
    if (getView() != null && isListingAppointment()) {
      getView().hideReminders();
    }
    getDisposables().add(request.subscribe(task -> {
      mTask = task;
      if (getView() != null) {
        getView().displayScheduleRequest(task, getInitialAppointmentDate(task));
        // displayScheduleRequest gives the card new click listeners, so proxy users are disabled
        // again after it.
        if (cache.isProxyUser()) {
          getView().disableAllButtons();
        }
      }
      if (!isListingAppointment()) {
        // Only showings load the client's contact, whose email and phone fill the reminder cards.
        loadContactInfo(task.getClientAgentId());
      }
    }, error -> {
      log(error);
      if (getView() != null) {
        // The message follows the request type, and the screen closes because there is nothing to
        // schedule.
        getView().displayError(isListingAppointment()
            ? R.string.business_list_err_listing_appointments : R.string.showing_request_load_error);
        getView().closeScreen();
      }
    }));
  }

  /**
   * A task that already has an appointment starts the pickers there; any other starts now.
   */
  Date getInitialAppointmentDate(TaskDetail task) {
    // Both the raw date and its MM/dd/yyyy form must be present; a task with either missing starts
    // at the current time.
    if (task.getAppointmentDate() != null && !StringUtils.isEmpty(task.getAppointmentDate("MM/dd/yyyy"))) {
      return DialogUtil.convertTaskDetailDateToCalendar(task).getTime();
    }
    return new Date();
  }

  /**
   * An empty previous status means none was given, and the loaded task's status stands in.
   */
  String getPriorStatus() {
    // With previous_status set, it wins even if the task's status differs. With it empty and the
    // task loaded, the task's status is sent. With it empty before any load, the empty value goes
    // as it is.
    if (StringUtils.isEmpty(mPreviousStatus) && mTask != null) {
      return mTask.getStatus();
    }
    return mPreviousStatus;
  }

  @Override void loadContactInfo(int contactId) {
    getDisposables().add(mContactRepository.getContactInfo(contactId)
        .subscribe(contactInfo -> {
          if (getView() != null) {
            // Both default to empty strings; the phone is the first number in the list and the
            // email is the contact address's primary email.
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
        }, processError(R.string.contact_info_err)));
  }

  @Override void loadAgentInfo() {
    getDisposables().add(mTaskDetailRepository.getAgentEmail()
        .subscribe(response -> {
          if (response.isSuccess() && response.getData() != null) {
            AgentLeadNotificationSettings settings = response.getData().getAgentLeadNotificationSettings();
            // A response without notification settings leaves both agent details empty rather than
            // failing.
            String agentEmail = settings != null ? settings.getEmailAddress() : "";
            String agentPhone = settings != null ? settings.getPhoneNumber() : "";
            if (getView() != null) {
              getView().setAgentInfo(agentEmail, agentPhone);
              if (!cache.isProxyUser()) {
                getView().enableSaveButton();
              }
            }
          } else if (getView() != null) {
            getView().displayError(R.string.reminder_load_agent_fail);
          }
        }, e -> {
          // A thrown error shows no message; non-proxy users can still save, with the agent
          // details never set.
          log(e);
          if (getView() != null && !cache.isProxyUser()) {
            getView().enableSaveButton();
          }
        }));
  }

  /**
   * A scheduled appointment needs a date.
   */
  @Override boolean isValid(Date appointmentDate) {
    // With no view this returns false, so scheduleAppointment does nothing after detach and can
    // use getView() below without a null check.
    if (getView() == null) {
      return false;
    }
    if (appointmentDate == null) {
      getView().displayError(R.string.create_showing_error_date_missing);
      return false;
    }
    return true;
  }

  @Override void scheduleAppointment(Date appointmentDate, String hour, String min, String amPm,
      boolean sendEmail, String consumerEmail, String agentEmail,
      boolean sendText, String consumerPhone, String agentPhone) {
    if (!isValid(appointmentDate)) {
      return;
    }
    // Blocks a second tap while the update runs; processResult and processError enable it again on
    // failure, and success closes the screen.
    getView().disableSaveButton();
    // Locale.US keeps the MM/dd/yyyy date in ASCII digits whatever the device locale is, unlike
    // the labels on the card.
    String date = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(appointmentDate);
    if (isListingAppointment()) {
      // The loaded task's note is sent back with the update, or an empty string when there is no
      // task or note.
      String note = mTask != null && mTask.getNote() != null ? mTask.getNote() : "";
      Map<String, String> params = UrlUtils.queryMapUpdateListingAppointment(mRequestId,
          getPriorStatus(), STATUS_SCHEDULED, note, date, hour, min, amPm);
      getDisposables().add(mTaskDetailRepository.updateListingRequest(params)
          .subscribe(response -> {
            // Counts as updated only when the status is exactly "success" and the data flag is
            // true; a null response or null data is a failure.
            boolean updated = response != null && "success".equals(response.getStatus())
                && response.getData() != null && response.getData().isUpdateListingAppoint();
            processResult(updated, R.string.listing_appointment_update_error);
          }, processError(R.string.listing_appointment_update_error)));
    } else {
      // Reminder details go only with the reminders that are on.
      Map<String, String> params = UrlUtils.queryMapUpdateShowing(mRequestId, date, hour, min, amPm,
          STATUS_SCHEDULED, String.valueOf(sendEmail), sendEmail ? consumerEmail : null,
          sendEmail ? agentEmail : null, String.valueOf(sendText),
          sendText ? consumerPhone : null, sendText ? agentPhone : null);
      getDisposables().add(mTaskDetailRepository.updateShowingRequest(params)
          .subscribe(response -> {
            boolean updated = response != null && "success".equals(response.getStatus())
                && response.getData() != null && response.getData().getUpdateShowingAppoint();
            processResult(updated, R.string.showing_request_update_error);
          }, processError(R.string.showing_request_update_error)));
    }
  }

  /**
   * Success shows update_success, and the view then sets RESULT_OK and finishes; failure shows the
   * given message and lets the user try again.
   */
  private void processResult(boolean updated, int errorRes) {
    if (getView() == null) {
      return;
    }
    if (updated) {
      getView().displaySuccess(R.string.update_success);
    } else {
      getView().displayError(errorRes);
      getView().enableSaveButton();
    }
  }

  /**
   * Shared error handler for the update calls and the contact load: it logs, shows the message and
   * enables save.
   */
  private Consumer<Throwable> processError(int errorRes) {
    return throwable -> {
      log(throwable);
      if (getView() != null) {
        getView().displayError(errorRes);
        getView().enableSaveButton();
      }
    };
  }
}
