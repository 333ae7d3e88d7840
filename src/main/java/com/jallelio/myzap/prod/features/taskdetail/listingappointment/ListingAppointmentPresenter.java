/*
 * Drives the listing-appointment screen: loads the task detail and contact info through
 * repositories, sends appointment updates, and creates, saves or updates Google Calendar events,
 * reporting each outcome to the view. Every subscription is added to getDisposables(). Every
 * callback checks getView() for null, so results that arrive after the view is gone are dropped.
 * loadListingRequest stores the scheduled visit id that updateListingAndCalendarEvent later uses
 * to look up the saved calendar event, so it has to run first for the calendar branch to apply.
 */
package com.jallelio.myzap.prod.features.taskdetail.listingappointment;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.calendar.model.Calendar;
import com.google.api.services.calendar.model.Event;
import com.jallelio.myzap.data.model.calendar.CalendarEventObject;
import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.taskdetail.ListingAppointmentUpdateResponse;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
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

public class ListingAppointmentPresenter extends ListingAppointmentContract.Presenter {

  private TaskDetail mTaskDetail;
  private TaskDetailRepository mRequestListingRepos;
  private ContactRepository mContactRepository;
  private CalendarRepository mCalendarRepository;
  private Cache cache;

  /**
   * Set by loadListingRequest and read by updateListingAndCalendarEvent as the key of the stored
   * calendar event; it stays null until a listing is loaded.
   */
  private String mScheduledVisitId;

  @Inject
  ListingAppointmentPresenter(TaskDetailRepository requestListingRepos,
      ContactRepository contactRepository,
      CalendarRepository calendarRepository,
      Cache cache) {
    this.mRequestListingRepos = requestListingRepos;
    this.mContactRepository = contactRepository;
    this.mCalendarRepository = calendarRepository;
    this.cache = cache;
  }

  /**
   * Proxy users see the screen with all buttons disabled; loadContactInfo repeats this after the
   * view is refreshed with contact data.
   */
  @Override void viewCreated() {
    if (getView() != null) {
      if (cache.isProxyUser()) {
        getView().disableAllButtons();
      }
    }
  }

  /**
   * Both values go into the request map, for example requestType "listing" and id "42" give
   * {requestType=listing, requestId=42}; no schedulers are set here, so threading is left to the
   * repository.
   */
  @Override public void loadListingRequest(String requestType, String scheduledVisitId) {
    mScheduledVisitId = scheduledVisitId;
    Map<String, String> params = new HashMap<>();
    params.put("requestType", requestType);
    params.put("requestId", mScheduledVisitId);
    getDisposables().add(mRequestListingRepos.listingRequest(params)
        .subscribe(processListingRequest(), processError()));
  }

  @Override public void updateListingAppointment(Map<String, String> params) {
    getDisposables().add(mRequestListingRepos.updateListingRequest(params)
        .subscribe(processUpdate(), processUpdateError()));
  }

  /**
   * Creates the calendar first, then saves the event; the created Calendar value is not used, and
   * flatMap only orders the two calls. Both run on the io scheduler and the result is delivered on
   * the main thread. A failure in either step reaches processCreateError.
   */
  @Override public void createCalendarSaveListing(GoogleAccountCredential credential, CalendarEventObject calendarEventObject, String calendarName) {
    getDisposables().add(mCalendarRepository.createCalendarWithApi(credential, calendarName)
        .flatMap(calendar -> mCalendarRepository.saveCalendarEventWithApi(credential,
            calendarEventObject, calendarName))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(processSuccess(), processCreateError()));
  }

  @Override
  public void saveListingEventToCalendar(GoogleAccountCredential credential, CalendarEventObject calendarEventObject, String calendarName) {
    // Saves the event into the named calendar without creating one. Success disables the calendar
    // icon, and errors go to the shared processError handler.
    getDisposables().add(mCalendarRepository.saveCalendarEventWithApi(credential,
        calendarEventObject, calendarName)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(processCalendarCreateSuccess(), processError()));
  }

  @Override
  public void updateListingAndCalendarEvent(GoogleAccountCredential credential,
      String calendarName, Map<String, String> params, long calendarId) {
    // The server update runs first; observeOn(Schedulers.io()) moves the flatMap onto a background
    // thread, since it reads stored calendar data and calls the calendar API.
    getDisposables().add(
        mRequestListingRepos.updateShowingRequest(params)
            .observeOn(Schedulers.io())
            .flatMap(listingAppointmentUpdateResponse -> {
              // Three outcomes. Success with both a stored calendar and a stored event for the
              // visit updates the event. Success without either yields an empty Event. Failure
              // yields an error.
              if (listingAppointmentUpdateResponse.isSuccess() && getCreatedCalendarPrefs(calendarName) != null  &&
                  getCalendarEventPrefs(mScheduledVisitId) != null) {
                mCalendarRepository.removeOldCalendarEvents();
                return mCalendarRepository.updateCalendarEventWithApi(credential, "Zap",
                    mScheduledVisitId, getCalendarEventPrefs(mScheduledVisitId),
                    calendarId);
              } else if (listingAppointmentUpdateResponse.isSuccess()) {
                // The empty Event still reaches processCalendarUpdate, so the view reports the
                // update even when there is no calendar event to change.
                return Single.just(new Event());
              } else {
                // Routed to processCalendarUpdateError, whose ListingAppointmentException branch
                // shows the appointment-update error.
                return Single.error(new ExceptionUtils.ListingAppointmentException("Unable to update listing appointment."));
              }
            }) .observeOn(AndroidSchedulers.mainThread())
            .subscribe(processCalendarUpdate(),
                processCalendarUpdateError()));
  }

  /**
   * An IOException from the repository is printed and turned into null; callers read null as
   * nothing stored for that name.
   */
  @Override public Calendar getCreatedCalendarPrefs(String calendarName) {
    try {
      return mCalendarRepository.getPrefsGoogleCalendar(calendarName);
    } catch (IOException e) {
      e.printStackTrace();
    }

    return null;
  }

  @Override public Event getCalendarEventPrefs(String eventId) {
    try {
      return mCalendarRepository.getPrefsCalendarEvent(eventId);
    } catch (IOException e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * A null or empty address is ignored, so no direction screen opens without a destination.
   */
  @Override void onDrivingDirectionButtonClicked(String address) {
    if (getView() != null) {
      if (address != null && address.length() > 0) {
        getView().navigateToDirectionActivity(address);
      }
    }
  }

  /**
   * The two-argument subscribe form receives either the result or the throwable, and the body
   * reads only the result.
   */
  @Override public void loadContactInfo(int contactId) {
    getDisposables().add(mContactRepository.getContactInfo(contactId)
        .subscribe((ContactInfo contactInfo, Throwable throwable) -> {
          if (getView() != null) {
            getView().displayContactInfo(contactInfo);
            if (cache.isProxyUser()) {
              getView().disableAllButtons();
            }
          }
        }));
  }

  private Consumer<ListingAppointmentUpdateResponse> processUpdate() {
    return listingAppointmentUpdateResponse -> {
      // A null response, or any status other than "success", shows the update error instead.
      if (listingAppointmentUpdateResponse != null &&
          listingAppointmentUpdateResponse.getStatus().equals("success")) {
        // Even on success, the view changes only when the response data marks the listing
        // appointment as updated; otherwise nothing is shown.
        if (getView() != null && listingAppointmentUpdateResponse.getData().isUpdateListingAppoint()) {
          getView().displayUpdatedListingAppointment();
          getView().setSuccessStatus();
        }
      } else {
        showError(R.string.listing_appointment_update_error);
      }
    };
  }

  private Consumer<Throwable> processUpdateError() {
    return throwable -> {
      if (getView() != null) {
        getView().displayError(R.string.listing_appointment_update_error);
      }
    };
  }

  /**
   * Only the two calendar exception types show a message. Other errors are logged and leave the
   * view as it is.
   */
  private Consumer<Throwable> processCreateError() {
    return throwable -> {
      log(throwable);
      if (getView() != null) {
        if (getView() != null) {
          // A failed event save re-enables the calendar icon so the user can retry. A failed
          // calendar creation leaves the icon alone.
          if (throwable instanceof ExceptionUtils.CalendarEventSaveException) {
            getView().displayError(R.string.listing_appointment_create_calendar_error);
            getView().enableCalendarIconButton();
            throwable.printStackTrace();
          } else if (throwable instanceof ExceptionUtils.CalendarCreateException) {
            getView().displayError(R.string.calendar_create_error);
            throwable.printStackTrace();
          }
        }
      }
    };
  }

  private Consumer<Event> processCalendarCreateSuccess() {
    return event -> {
      if (getView() != null) {
        getView().displaySuccess(R.string.listing_appointment_create_event_success);
        getView().disableCalendarIconButton();
      }
    };
  }

  private Consumer<Event> processCalendarUpdate() {
    return event -> {
      if (getView() != null) {
        getView().displayUpdatedCalendarListingAppointment();
      }
    };
  }

  /**
   * CalendarPrefsException and any unlisted exception type are logged without a message to the
   * user.
   */
  private Consumer<Throwable> processCalendarUpdateError() {
    return throwable -> {
      log(throwable);
      if (getView() != null) {
        log("ShowingRequestPresenter: PERMISSION did not update calendar event");
        if (throwable instanceof ExceptionUtils.CalendarEventUpdateException) {
          getView().displayError(R.string.listing_appointment_calendar_update_error);
          throwable.printStackTrace();
        } else if (throwable instanceof ExceptionUtils.ListingAppointmentException) {
          getView().displayError(R.string.listing_appointment_update_error);
          throwable.printStackTrace();
        } else if (throwable instanceof ExceptionUtils.CalendarPrefsException) {
          throwable.printStackTrace();
        }
      }
    };
  }

  /**
   * Typed as Consumer<Object> so it can subscribe to the result of the create-then-save chain
   * whatever type that chain emits.
   */
  private Consumer<Object> processSuccess() {
    return success -> {
      if (getView() != null) {
        getView().displaySuccess(R.string.listing_appointment_create_event_success);
        getView().disableCalendarIconButton();
      }
    };
  }

  /**
   * Shared by loadListingRequest and saveListingEventToCalendar. Any exception type not listed
   * falls through to the generic listing-appointments error.
   */
  private Consumer<Throwable> processError() {
    return throwable -> {
      log(throwable);
      if (getView() != null) {
        if (throwable instanceof ExceptionUtils.CalendarPrefsException) {
          throwable.printStackTrace();
        } else if (throwable instanceof ExceptionUtils.CalendarEventSaveException) {
          getView().displayError(R.string.listing_appointment_update_error);
          throwable.printStackTrace();
        } else {
          getView().displayError(R.string.business_list_err_listing_appointments);
        }
      }
    };
  }

  /**
   * A null task detail shows the update error. When the view itself is gone, showError does
   * nothing, so the callback has no effect.
   */
  private Consumer<TaskDetail> processListingRequest() {
    return taskDetail -> {
      if (getView() != null && taskDetail != null) {
        mTaskDetail = taskDetail;
        getView().displayListingRequest(mTaskDetail);
      } else {
        showError(R.string.listing_appointment_update_error);
      }
    };
  }

  /**
   * Does nothing when no view is attached, so late callbacks can call it freely.
   */
  private void showError(int stringRes) {
    if (getView() != null) {
      getView().displayError(stringRes);
    }
  }
}
