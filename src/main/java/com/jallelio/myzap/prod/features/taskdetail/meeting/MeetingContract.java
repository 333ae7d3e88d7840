/*
 * Links the meeting screen's view and presenter. The presenter loads a meeting or changes its
 * status, and answers through displayMeeting, displaySuccess or disableAllButtons.
 */
package com.jallelio.myzap.prod.features.taskdetail.meeting;

import com.jallelio.myzap.data.model.meeting.MeetingDisplay;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

public interface MeetingContract {

  String MEETING = "meeting";

  interface View extends MvpView {

    void displaySuccess(String option, int taskId, String status);

    void displayMeeting(MeetingDisplay meeting);

    void disableAllButtons();
  }

  abstract class Presenter extends BasePresenter<View> {

    abstract void loadMeeting(int meetingId);

    abstract void viewCreated();

    abstract void cancelOrCompleteMeeting(String option, int taskId, String newStatus);

  }
}
