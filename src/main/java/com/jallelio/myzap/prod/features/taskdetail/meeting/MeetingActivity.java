/*
 * Shows one meeting's details and lets the user complete, cancel or reschedule it, with
 * MeetingPresenter doing the loading and status changes. onStart shows any parceled meeting at
 * once, then asks the presenter to reload it; the presenter answers through displayMeeting, which
 * fills the views and wires the action bar. A cancel or complete goes to the presenter, and on
 * success displaySuccess posts events on the RxBus, sets RESULT_OK and closes the screen. When the
 * reschedule screen returns OK, the meeting is reloaded and meetingUpdateEvent is armed so the
 * next displayMeeting broadcasts the refreshed meeting.
 */
package com.jallelio.myzap.prod.features.taskdetail.meeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.jallelio.myzap.data.model.meeting.MeetingDisplay;
import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.ReminderCardView;
import com.jallelio.myzap.prod.components.ScheduleAppointmentInfoRow;
import com.jallelio.myzap.prod.components.StatusTextCalendarView;
import com.jallelio.myzap.prod.components.TaskDetailBottomBar;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;
import com.jallelio.myzap.prod.utils.rx.events.MeetingUpdateEvent;
import com.jallelio.myzap.prod.utils.rx.events.TaskDeleteEvent;
import com.jallelio.myzap.prod.utils.rx.events.UpdatedStatusEvent;

import javax.inject.Inject;

import org.parceler.Parcels;

public class MeetingActivity extends BasePresenterActivity<MeetingContract.Presenter>
    implements MeetingContract.View {

  /**
   * The same key is read two ways: first as a parceled MeetingDisplay, and, failing that, as an
   * int meeting id.
   */
  public static final String ARG_MEETING = "meeting_obj";

  private StatusTextCalendarView mStatus;
  private ScheduleAppointmentInfoRow mLocation, mTitle, mContactName;
  private ReminderCardView mEmailReminderCardview, mTextReminderCardview;
  private TaskDetailBottomBar mActionBar;

  @Inject RxBus mRxBus;

  private MeetingDisplay meetingDisplay;
  /**
   * Stays null until a reschedule returns RESULT_OK; once set, each later displayMeeting call puts
   * the shown meeting into it and sends it on the bus.
   */
  private MeetingUpdateEvent meetingUpdateEvent;
  /**
   * Read from intent extras in onCreate; getStringExtra gives null for any extra the caller left
   * out, and that null is passed on to logEventWithSourceName.
   */
  private String scheduleEventName, completeEventName, cancelEventName, viewEventName;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view_meeting);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Must run after setContentView, because findViewById can only find views once the layout is
    // inflated.
    init();

    viewEventName = getIntent().getStringExtra("screen_view_event_name");
    scheduleEventName = getIntent().getStringExtra("event_name_schedule");
    completeEventName = getIntent().getStringExtra("event_name_complete");
    cancelEventName = getIntent().getStringExtra("event_name_cancel");
    logEventWithSourceName(viewEventName);

    // The presenter disables every action button here when the cache reports a proxy user.
    getPresenter().viewCreated();
  }

  /**
   * onStart runs each time the screen becomes visible, so the meeting is fetched again on every
   * return.
   */
  @Override protected void onStart() {
    super.onStart();

    MeetingDisplay parceledMeeting = getMeeting(getIntent());
    if (parceledMeeting != null) {
      // The parceled copy fills the screen while the repository request runs; the loaded meeting
      // then replaces it through a second displayMeeting call.
      displayMeeting(parceledMeeting);
      getPresenter().loadMeeting(parceledMeeting.getBusinessId());
    } else {
      // With no parceled meeting, the id comes from an int extra under the same key, or -1 when
      // there is none.
      getPresenter().loadMeeting(getMeetingId(getIntent()));
    }
  }

  private void init() {
    mStatus = findViewById(R.id.meeting_status);
    mLocation = findViewById(R.id.meeting_location);
    mTitle = findViewById(R.id.meeting_title);
    mContactName = findViewById(R.id.meeting_contact_name);
    mEmailReminderCardview = findViewById(R.id.email_reminder_schedule_appointment);
    mTextReminderCardview = findViewById(R.id.text_reminder_schedule_appointment);
    mActionBar = findViewById(R.id.meeting_bar);
  }

  @Override public void displayError(int errorMessageResourceId) {
    UIUtils.showCenterToast(this, errorMessageResourceId);
  }

  /**
   * Publishes the new status, with the task id as a string, and a delete event for the same task,
   * then returns RESULT_OK so the opening list reloads.
   */
  @Override public void displaySuccess(String option, int taskId, String status) {
    mRxBus.send(new UpdatedStatusEvent(Integer.toString(taskId), status, option));
    mRxBus.send(new TaskDeleteEvent(taskId));
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override public void disableAllButtons() {
    mActionBar.disableAllButtons();
  }

  /**
   * Can run twice per onStart: once with the parceled meeting and once with the loaded one. The
   * date string is parsed with a 12-hour pattern that has an AM/PM marker.
   */
  @Override public void displayMeeting(MeetingDisplay meetingDisplay) {
    setTitle(
        meetingDisplay.isMeetingTypeOther() ? R.string.view_other_meeting : R.string.view_buyers_consultation);
    mStatus.setStatus(meetingDisplay.getStatus());
    mStatus.setAppointmentDateTime(
        DateUtils.getDateFromString(meetingDisplay.getBusinessDate(), "MM/dd/yyyy hh:mm a"));
    mLocation.setData(meetingDisplay.getBusinessLocation());
    // The title row is shown only for "other" meetings; consultations hide it entirely.
    if (meetingDisplay.isMeetingTypeOther()) {
      mTitle.setVisibility(View.VISIBLE);
      mTitle.setData(meetingDisplay.getMeetingTitle());
    } else {
      mTitle.setVisibility(View.GONE);
    }
    mContactName.setData(StringUtils.sanitizeContactName(meetingDisplay.getClientName()));
    mEmailReminderCardview.setAgentDetail(meetingDisplay.getAgentEmailAddress());
    mTextReminderCardview.setAgentDetail(meetingDisplay.getAgentPhoneNumber());
    mEmailReminderCardview.setContactDetail(meetingDisplay);
    mTextReminderCardview.setContactDetail(meetingDisplay);

    // config action buttons
    if ("scheduled".equals(meetingDisplay.getStatus())) {
      mActionBar.setVisibility(View.VISIBLE);
      // This option string goes to the presenter and comes back into displaySuccess and the
      // UpdatedStatusEvent.
      String meetingType = meetingDisplay.isMeetingTypeOther()
          ? "OTHER"
          : "CONSULTATION";
      mActionBar.setButton3ClickListener(getCancelClickListener(meetingType, meetingDisplay.getBusinessId()));
      mActionBar.setButton2ClickListener(
          getCompleteClickListener(meetingType, meetingDisplay.getBusinessId()));
    } else {
      mActionBar.setVisibility(View.GONE);
    }

    // The reminder cards only show what was chosen for the meeting; they cannot be changed here.
    mEmailReminderCardview.setEnabled(false);
    mTextReminderCardview.setEnabled(false);

    mEmailReminderCardview.setReminderChecked(meetingDisplay.getEmailContact());
    mTextReminderCardview.setReminderChecked(meetingDisplay.getTextContact());

    // Set whatever the status is, but the button is reachable only while the bar is visible.
    mActionBar.setButton1ClickListener(getScheduleClickListener(meetingDisplay));

    // Kept so onActivityResult can reload by this meeting's business id.
    this.meetingDisplay = meetingDisplay;

    if (meetingUpdateEvent != null) {
      meetingUpdateEvent.setMeetingDisplay(this.meetingDisplay);
      mRxBus.send(meetingUpdateEvent);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The Up arrow behaves exactly like Back.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  private static MeetingDisplay getMeeting(Intent intent) {
    return Parcels.unwrap(intent.getParcelableExtra(ARG_MEETING));
  }

  private static int getMeetingId(Intent intent) {
    return intent.getIntExtra(ARG_MEETING, -1);
  }

  /**
   * Fills mRxBus, the presenter and analytics through MeetingActivity_MembersInjector.
   */
  @Override protected void injectDependencies() {
    ZapApplication.get(this).getApplicationComponent().getPresenterComponent().build().inject(this);
  }

  private View.OnClickListener getScheduleClickListener(MeetingDisplay meeting) {
    // The listener captures the meeting as it was displayed; a later displayMeeting call sets a
    // new listener with the newer copy.
    return v -> {
      logEventWithSourceName(scheduleEventName);
      IntentUtils.startCreateOrUpdateMeetingActivityForResult(this, meeting);
    };
  }

  private View.OnClickListener getCompleteClickListener(String option, int taskId) {
    return v -> {
      logEventWithSourceName(completeEventName);
      // Complete sends the status "COMPLETED"; success ends in displaySuccess, and failure shows a
      // toast.
      getPresenter().cancelOrCompleteMeeting(option, taskId, "COMPLETED");
    };
  }

  private View.OnClickListener getCancelClickListener(String option, int taskId) {
    return v -> {
      logEventWithSourceName(cancelEventName);
      // Cancel sends the status "CANCELLED" through the same presenter call as complete.
      getPresenter().cancelOrCompleteMeeting(option, taskId, "CANCELLED");
    };
  }

  private View.OnClickListener getClickListener(String option, int taskId, String status) {
    return v -> {
      setResult(Activity.RESULT_OK);
      getPresenter().cancelOrCompleteMeeting(option, taskId, status);
    };
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only reacts when the request code is 1 and the result is OK; every other result leaves the
    // screen as it is.
    if (1 == requestCode && RESULT_OK == resultCode) {
      getPresenter().loadMeeting(meetingDisplay.getBusinessId());
      // The list that opened this meeting reloads on RESULT_OK, as after a cancel or complete.
      setResult(RESULT_OK);
      // Armed after the reload is started; the reload's displayMeeting then sends this event
      // carrying the updated meeting.
      meetingUpdateEvent = new MeetingUpdateEvent();
    }
  }
}
