/*
 * Declares how the create personal task screen and its presenter talk to each other. The view only
 * toggles its button and shows a success message given as a string resource. The presenter creates
 * the task from a description and a date, and with a Google account credential, an event and a
 * calendar name it creates or saves a calendar entry.
 */
package com.jallelio.myzap.prod.features.create.personaltask;

import android.support.annotation.StringRes;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.calendar.model.Calendar;
import com.jallelio.myzap.data.model.calendar.CalendarEventObject;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

/**
 * Pairs the create personal task screen with its presenter; the task can also be saved as an
 * event of a Google calendar.
 */
public interface CreatePersonalTaskContract {

    interface View extends MvpView {

        void enableButton();

        void disableButton();

        void displaySuccess(@StringRes int messageResId);
    }

    /**
     * Its abstract methods have package access, so a presenter that implements them must live in
     * this package.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * selectedDate is "MM/dd/yyyy".
         */
        abstract void createNewPersonalTask(String taskDescription, String selectedDate);

        abstract void createCalendarSaveTask(GoogleAccountCredential credential,
                                             CalendarEventObject eventObject, String calendarName);

        abstract void saveTaskToCalendar(GoogleAccountCredential credential,
                                         CalendarEventObject eventObject, String calendarName);

        /**
         * Null when no calendar of that name is stored.
         */
        abstract Calendar getCreatedCalendarPrefs(String calName);
    }
}
