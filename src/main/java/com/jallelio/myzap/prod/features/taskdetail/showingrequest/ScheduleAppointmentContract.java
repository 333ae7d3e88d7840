/*
 * The activity drives the presenter in a fixed order: viewCreated, loadScheduleRequest, then
 * loadAgentInfo, and scheduleAppointment on save, which checks isValid first. Presenter methods
 * are package-private, so only this package's activity calls them. View carries everything back,
 * while error messages arrive through displayError from MvpView.
 */
package com.jallelio.myzap.prod.features.taskdetail.showingrequest;

import android.support.annotation.StringRes;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import java.util.Date;

/**
 * Pairs the schedule (or reschedule) screen of a showing request or listing appointment with its
 * presenter.
 */
public interface ScheduleAppointmentContract {

  interface View extends MvpView {

    /**
     * appointmentDate is the date and time the pickers start from.
     */
    void displayScheduleRequest(TaskDetail task, Date appointmentDate);

    void displayContactReminderInfo(String contactEmail, String contactPhone, ContactInfo contactInfo);

    void setAgentInfo(String agentEmail, String agentPhone);

    /**
     * Listing appointments send no reminders, so their reminder cards are hidden.
     */
    void hideReminders();

    void enableSaveButton();

    void disableSaveButton();

    void displaySuccess(@StringRes int messageResId);

    void closeScreen();

    void disableAllButtons();
  }

  abstract class Presenter extends BasePresenter<View> {

    abstract void viewCreated();

    abstract void loadScheduleRequest(String requestType, String requestId, String previousStatus);

    abstract void loadContactInfo(int contactId);

    abstract void loadAgentInfo();

    /**
     * Returns false with a missing-date error when the date is null, and false with no message
     * when no view is attached.
     */
    abstract boolean isValid(Date appointmentDate);

    /**
     * hour, min and amPm are the strings shown on the card; the reminder addresses are sent only
     * when their flag is true.
     */
    abstract void scheduleAppointment(Date appointmentDate, String hour, String min, String amPm,
        boolean sendEmail, String consumerEmail, String agentEmail,
        boolean sendText, String consumerPhone, String agentPhone);
  }
}
