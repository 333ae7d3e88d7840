/*
 * Runs the showing-request screen. loadShowingRequest fetches the request through the task-detail
 * repository and remembers its type and id. The save paths send an update payload, and
 * updateShowingAndCalendarEvent then looks up a stored calendar and event and updates that event
 * through the calendar repository. Every subscription is added to the base class's disposables,
 * and every callback checks getView() for null before touching the view. For proxy users, as
 * reported by the cache, all buttons are disabled again after each result, so steps such as
 * enableSaveNotesButton do not leave them usable.
 */
package com.jallelio.myzap.prod.features.taskdetail.showingrequest;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.calendar.model.Calendar;
import com.google.api.services.calendar.model.Event;
import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.taskdetail.ShowingAppointmentUpdateResponse;
import com.jallelio.myzap.data.model.taskdetail.ShowingRequestTask;
import com.jallelio.myzap.data.repository.calendar.CalendarRepository;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.data.repository.taskdetail.TaskDetailRepository;
import com.jallelio.myzap.data.utils.ExceptionUtils;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Cache;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShowingRequestPresenter extends ShowingRequestContract.Presenter {

  public static final String TAG = "ShowingRequestPresenter";

  private Cache cache;

  private TaskDetailRepository mRequestInfoRepos;
  private ContactRepository mContactRepository;
  private CalendarRepository mCalendarRepository;

  /**
   * Set by loadShowingRequest; updateShowingAndCalendarEvent reads mScheduledVisitId as the
   * calendar event id, so it must run after a load or it looks up a null id.
   */
  private String mRequestType;
  private String mScheduledVisitId;

  @Inject
  public ShowingRequestPresenter(TaskDetailRepository repository,
                                 ContactRepository contactRepository,
                                 CalendarRepository calendarRepository,
                                 Cache cache) {
    mRequestInfoRepos = repository;
    mContactRepository = contactRepository;
    mCalendarRepository = calendarRepository;
    this.cache = cache;
  }

  // MVP methods

  @Override
  void viewCreated() {
    // Applied as soon as the view exists, before any request data arrives.
    if (getView() != null && cache.isProxyUser()) {
      getView().disableAllButtons();
    }
  }

  // businesss logic methods

  public void loadShowingRequest(String requestType, String scheduledVisitId) {
    mRequestType = requestType;
    mScheduledVisitId = scheduledVisitId;
    Map<String, String> urlMap = new HashMap<>();
    urlMap.put("requestType", mRequestType);
    urlMap.put("requestId", mScheduledVisitId);
    // No subscribeOn or observeOn here, unlike the update calls, so the callbacks run on whatever
    // scheduler the repository's stream uses.
    getDisposables().add(mRequestInfoRepos.showingRequest(urlMap)
        .subscribe(processShowingRequest(), error -> {
          log(error);
          if (getView() != null) {
            getView().closeShowingRequestScreen();
            getView().displayError(R.string.showing_request_load_error);
          }
        }));
  }

  public void updateShowingAppointment(Map<String, String> requestPayload) {
    getDisposables().add(mRequestInfoRepos.updateShowingRequest(requestPayload)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(processUpdate(), processUpdateError()));
  }

  public void updateShowingAndCalendarEvent(GoogleAccountCredential credential,
                                            String prefsCalendar,
                                            Map<String, String> requestPayload,
                                            long calendarID) {
    // Switches to the io scheduler before flatMap, so the calendar prefs lookups and calendar
    // repository calls inside it run off the main thread; results return to the main thread before
    // subscribe.
    getDisposables().add(mRequestInfoRepos.updateShowingRequest(requestPayload)
        .observeOn(Schedulers.io())
        .flatMap(response -> {
          // Three outcomes: a successful save with both a stored calendar and a stored event
          // updates that event; a successful save without them emits an empty Event, which
          // processCalendarUpdate still reports as a calendar update success; a failed save
          // becomes a ShowingRequestException, shown as a plain update error.
          if (response.isSuccess() && getCreatedCalendarPrefs(prefsCalendar) != null && getCalendarEventPrefs(mScheduledVisitId) != null) {
            // Old events are removed before the update, and the result of this call is not used.
            mCalendarRepository.removeOldCalendarEvents();
            return mCalendarRepository
                .updateCalendarEventWithApi(credential, "Zap", mScheduledVisitId, getCalendarEventPrefs(mScheduledVisitId), calendarID);
          } else if (response.isSuccess()) {
            return Single.just(new Event());
          } else {
            return Single.error(new ExceptionUtils.ShowingRequestException("Unable to update showing request."));
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(processCalendarUpdate(), processCalendarUpdateError()));
  }

  /**
   * Returns null when the read throws IOException; callers treat null the same as no stored
   * calendar.
   */
  public Calendar getCreatedCalendarPrefs(String prefsCalendar) {
    Calendar calendar = null;
    try {
      calendar = mCalendarRepository.getPrefsGoogleCalendar(prefsCalendar);
    } catch (IOException e) {
      e.printStackTrace();
    }

    return calendar;
  }

  public Event getCalendarEventPrefs(String calendarEventID) {
    Event event = null;
    try {
      event = mCalendarRepository.getPrefsCalendarEvent(calendarEventID);
    } catch (IOException e) {
      e.printStackTrace();
    }

    return event;
  }

  void onDrivingDirectionButtonClicked(String address) {
    if (getView() != null) {
      // Null or empty addresses are ignored without any message.
      if (address != null && address.length() > 0) {
        getView().navigateToDirectionActivity(address);
      }
    }
  }

  @Override
  public void loadContactInfo(long contactId) {
    getDisposables().add(mContactRepository.getContactInfo(contactId)
        .subscribe(this::processContactInfo, error -> {
          log(error);
          if (getView() != null) {
            getView().disableContactInfo();
            if (cache.isProxyUser()) {
              getView().disableAllButtons();
            }
          }
        }));
  }

  private Consumer<ShowingRequestTask> processShowingRequest() {
    return task -> {
      // A null task with a live view shows the load error; with no view, showError does nothing.
      if (getView() != null && task != null) {
        getView().displayShowingRequest(task);
      } else {
        showError(R.string.showing_request_load_error);
      }
      if (getView() != null && cache.isProxyUser()) {
        getView().disableAllButtons();
      }
    };
  }

  private Consumer<ShowingAppointmentUpdateResponse> processUpdate() {
    return response -> {
      // Only a "success" status whose data also reports the appointment as updated counts as
      // success; a null response shows no message at all.
      if (response != null && "success".equals(response.getStatus())) {
        if (getView() != null && response.getData().getUpdateShowingAppoint()) {
          getView().displayUpdatedShowingAppointment(R.string.update_success);
          getView().enableSaveNotesButton();
          getView().setSuccessStatus();
        } else {
          showError(R.string.showing_request_update_error);
        }
      } else if (getView() != null && response != null) {
        log(new Exception(String.format("Showing Appointment Update Error %s", response.getData())));
        showError(R.string.showing_request_update_error);
      }
      if (getView() != null && cache.isProxyUser()) {
        getView().disableAllButtons();
      }
    };
  }

  /**
   * The save-notes button is re-enabled on failure, then disabled again for proxy users by the
   * check below.
   */
  private Consumer<Throwable> processUpdateError() {
    return error -> {
      log(error);
      if (getView() != null) {
        getView().displayError(R.string.showing_request_update_error);
        getView().enableSaveNotesButton();
        if (cache.isProxyUser()) {
          getView().disableAllButtons();
        }
      }
    };
  }

  private Consumer<Event> processCalendarUpdate() {
    return ev -> {
      if (getView() != null) {
        getView().displayUpdatedShowingAppointment(R.string.showing_request_calendar_update_success);
      }
    };
  }

  private Consumer<Throwable> processCalendarUpdateError() {
    return e -> {
      log(e);
      if (getView() != null) {
        // A CalendarPrefsException is only logged and printed, so the user sees no message;
        // ShowingRequestException comes from the failed-save branch in
        // updateShowingAndCalendarEvent.
        if (e instanceof ExceptionUtils.CalendarPrefsException) {
          e.printStackTrace();
        } else if (e instanceof ExceptionUtils.ShowingRequestException) {
          getView().displayError(R.string.showing_request_update_error);
        } else {
          getView().displayError(R.string.showing_request_calendar_update_error);
        }
      }
    };
  }

  private void processContactInfo(ContactInfo contactInfo) {
    if (getView() != null) {
      getView().displayContactInfo(contactInfo);
      if (cache.isProxyUser()) {
        getView().disableAllButtons();
      }
    }
  }

  private void showError(int messageId) {
    if (getView() != null) {
      getView().displayError(messageId);
    }
  }

}
