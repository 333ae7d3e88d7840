package com.jallelio.myzap.prod.features.create.meeting;

import android.support.annotation.StringRes;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.meeting.MeetingDisplay;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import java.util.Date;

/**
 * Pairs the create or edit meeting screen with its presenter. A screen given a meeting edits it;
 * one given only a meeting type creates a new one.
 */
public interface CreateOrUpdateMeetingContract {

  interface View extends MvpView {

    /**
     * Fills the form from the meeting being edited.
     */
    void displayMeeting(MeetingDisplay meeting);

    void setAgentInfo(String agentEmail, String agentPhone);

    void displayContactReminderInfo(String contactEmail, String contactPhone, ContactInfo contactInfo);

    void enableSaveButton();

    void disableSaveButton();

    void displaySuccess(@StringRes int messageResId);
  }

  abstract class Presenter extends BasePresenter<View> {

    /**
     * A null meeting means a new one is created.
     */
    abstract void setMeeting(MeetingDisplay meeting);

    abstract boolean isUpdate();

    abstract void loadAgentInfo();

    abstract void loadContactInfo(int clientAgentId);

    abstract boolean isValid(int clientAgentId, String meetingType, String title, Date businessDate);

    abstract void saveMeeting(int clientAgentId, String meetingType, String title, String location,
        Date businessDate, boolean textContact, boolean emailContact,
        String clientEmail, String clientPhone, String agentEmail, String agentPhone);
  }
}
