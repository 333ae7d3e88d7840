/*
 * Presenter is an abstract class bound to this View through BasePresenter, and View is what the
 * presenter calls back. The presenter's methods are package-private and abstract, so only a
 * presenter in this package can implement them, and only code in this package can call them. The
 * presenter covers loading and updating the listing appointment, Google Calendar calendars and
 * events, driving directions and contact info. View receives the results, success messages and
 * button state.
 */
package com.jallelio.myzap.prod.features.taskdetail.listingappointment;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.calendar.model.Calendar;
import com.google.api.services.calendar.model.Event;
import com.jallelio.myzap.data.model.calendar.CalendarEventObject;
import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import java.util.Map;

/**
 * Pairs the listing appointment presenter and view, the sibling of ShowingRequestContract.
 */
public interface ListingAppointmentContract {

  abstract class Presenter extends BasePresenter<View> {

    /**
     * Called once the view exists, so proxy users get every action disabled.
     */
    abstract void viewCreated();

    abstract void loadListingRequest(String requestType, String scheduledVisitId);

    abstract void updateListingAppointment(Map<String, String> params);

    /**
     * Creates the named calendar, then saves the event in it.
     */
    abstract void createCalendarSaveListing(GoogleAccountCredential credential,
        CalendarEventObject calendarEventObject, String calendarName);

    abstract void saveListingEventToCalendar(GoogleAccountCredential credential,
        CalendarEventObject calendarEventObject, String calendarName);

    abstract void updateListingAndCalendarEvent(GoogleAccountCredential credential,
        String calendarName, Map<String, String> params, long calendarId);

    /**
     * Null when no calendar is stored or reading it fails.
     */
    abstract Calendar getCreatedCalendarPrefs(String calendarName);

    abstract Event getCalendarEventPrefs(String eventId);

    abstract void onDrivingDirectionButtonClicked(String address);

    abstract void loadContactInfo(int contactId);
  }

  /**
   * Error messages go through displayError, which View inherits from MvpView.
   */
  interface View extends MvpView {

    void displayListingRequest(TaskDetail taskDetail);

    void displayUpdatedListingAppointment();

    void displayUpdatedCalendarListingAppointment();

    void displayContactInfo(ContactInfo contactInfo);

    /**
     * Takes a string resource id.
     */
    void displaySuccess(@StringRes int messageResId);

    void enableCalendarIconButton();

    void disableCalendarIconButton();

    /**
     * Proxy users get every action disabled.
     */
    void disableAllButtons();

    /**
     * The address must be non-null here, while onDrivingDirectionButtonClicked accepts any String,
     * so a null address has to be stopped in the presenter.
     */
    void navigateToDirectionActivity(@NonNull String address);

    void setSuccessStatus();
  }
}
