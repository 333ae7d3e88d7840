/*
 * Declares the two sides of the showing-request screen. The Presenter loads a request, saves
 * appointment changes, can sync a Google Calendar event, and opens directions or contact details.
 * The View is driven by the presenter with results, messages and button states. The presenter
 * methods have no access modifier, so they are package-private and only a subclass in this package
 * can override them.
 */
package com.jallelio.myzap.prod.features.taskdetail.showingrequest;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.calendar.model.Calendar;
import com.google.api.services.calendar.model.Event;
import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.taskdetail.ShowingRequestTask;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import java.util.Map;

public interface ShowingRequestContract {

  abstract class Presenter extends BasePresenter<View> {

    abstract void viewCreated();

    // Task Details Showing Appointment Screen
    abstract void loadShowingRequest(String requestType, String requestId);

    abstract void updateShowingAppointment(Map<String, String> requestPayload);

    /**
     * Combines the appointment save with a calendar event update; prefsCalendar names the stored
     * calendar to look up, and calendarID is passed on to the event update.
     */
    abstract void updateShowingAndCalendarEvent(GoogleAccountCredential credential,
                                                String prefsCalendar,
                                                Map<String, String> requestPayload,
                                                long calendarID);

    abstract Calendar getCreatedCalendarPrefs(String prefsCalendar);

    abstract Event getCalendarEventPrefs(String calendarEventID);

    abstract void onDrivingDirectionButtonClicked(String address);

    abstract void loadContactInfo(long contactId);
  }

  interface View extends MvpView {

    // Task Details Showing Appointment Screen
    public void displayShowingRequest(ShowingRequestTask task);
    /**
     * Takes a string resource id rather than text, so the view resolves the message itself.
     */
    public void displayUpdatedShowingAppointment(@StringRes int dispStringResourceId);
    public void closeShowingRequestScreen();
    public void displayContactInfo(ContactInfo contactInfo);
    public void disableSaveNotesButton();
    public void enableSaveNotesButton();
    public void disableContactInfo();
    public void disableAllButtons();
    public void navigateToDirectionActivity(@NonNull String address);

    void setSuccessStatus();
  }
}
