/*
 * Combines an upper-case status label on a colored box with an appointment area. The appointment
 * area shows either a formatted date text or a "schedule appointment" text, never both at once.
 * Passing a date to either date setter stores it in mDate and switches the area to the date text.
 * The hour, minute, AM/PM and date getters are derived from mDate, with fallbacks when it is null.
 * An enabled flag gates whether change listeners can be attached. Only the status text survives a
 * save and restore of instance state.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.prod.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StatusTextCalendarView extends ConstraintLayout {

  private ConstraintLayout statusView;
  private TextView statusTv;
  private TextView dateTv;
  private TextView scheduleAppointment;
  /**
   * Null until a date setter is called with a non-null date. getAppointmentMillis() requires a
   * prior non-null set.
   */
  private Date mDate;
  /**
   * Checked only by setScheduleChangeClickListener().
   */
  private boolean enabled;

  public StatusTextCalendarView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.comp_status_calendar_text_view, this, true);
    statusView = findViewById(R.id.status_calendar_constraint_layout);
    statusTv = findViewById(R.id.status_calendar_text_view);
    scheduleAppointment = findViewById(R.id.appointment_status_calendar_text_view);
    dateTv = findViewById(R.id.date_status_calendar_text_view);
    // Starts black; attaching a change listener switches it to the primary color, and enable()
    // sets it back to black.
    dateTv.setTextColor(Color.BLACK);
    enabled = true;
  }

  public void setTextViewBackgroundColor(int colorId) {
    statusView.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
  }
  public String getStatus() {
    return statusTv.getText().toString();
  }
  public void setStatus(String status) {
    // A null status is ignored and keeps the previous text, and getStatus() returns the
    // upper-cased form.
    if(status != null) {
      statusTv.setText(status.toUpperCase());
    }
  }

  /**
   * The date view is enabled to match the argument and turned black. The flag affects only
   * later listener setters.
   */
  public void enable(boolean enabled){
    dateTv.setEnabled(enabled);
    dateTv.setTextColor(Color.BLACK);
    this.enabled  = enabled;
  }
  /**
   * The date text and the appointment text share one listener. When disabled, the call does
   * nothing, and listeners already set are not removed.
   */
  public void setScheduleChangeClickListener(OnClickListener scheduleChangeClickListener) {
    if(enabled){
      dateTv.setOnClickListener(scheduleChangeClickListener);
      dateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
      scheduleAppointment.setOnClickListener(scheduleChangeClickListener);
    }
  }

  /**
   * Null is ignored, leaving both the display and mDate unchanged. hideAppointment() runs first,
   * so the date text becomes the visible view. The pattern gives the weekday, the abbreviated
   * month and the day.
   */
  public void setAppointmentDate(Date date) {
    if(date != null) {
      hideAppointment();
      String str = DateUtils
          .getDateString(date, "EEE, MMM d");
      dateTv.setText(str);

      mDate = date;
    }
  }
  /**
   * Same as setAppointmentDate() but adds the 12-hour time and AM/PM marker to the pattern.
   */
  public void setAppointmentDateTime(Date date) {
    if(date != null) {
      hideAppointment();
      String str = DateUtils
          .getDateString(date, "EEE, MMM d h:mm a");
      dateTv.setText(str);
      mDate = date;
    }
  }
  public void showScheduleAppointment() {
    scheduleAppointment.setVisibility(VISIBLE);
    dateTv.setVisibility(GONE);
  }

  public void hideAppointment() {
    scheduleAppointment.setVisibility(GONE);
    dateTv.setVisibility(VISIBLE);
  }

  public void hide(){
    this.setVisibility(GONE);
  }

  public void show(){
    this.setVisibility(VISIBLE);
  }

  /**
   * Returns true whenever the appointment text differs from the new-appointment string resource,
   * including when it is empty.
   */
  public boolean isAppointmentSet(){
    return !scheduleAppointment.getText().equals(getContext().getResources().getString(R.string.schedule_new_appointment));
  }

  public long getAppointmentMillis(){
    return mDate.getTime();
  }


  public void setAppointmentTitle(String appointmentTitle){
    scheduleAppointment.setText(appointmentTitle);
  }
  /**
   * With a stored date, this returns MM/dd/yyyy in the default locale; otherwise it returns
   * whatever text the date view shows.
   */
  public String getAppointmentDate(){
    if(mDate != null) {
      return new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(mDate);
    }else{
      return dateTv.getText().toString();
    }
  }

  /**
   * This getter and the two below format mDate in the default locale: a time of 21:05 gives "PM",
   * "09" and "05". Each returns an empty string when no date is stored.
   */
  public String getAmPm() {
    if(mDate != null) {
      return new SimpleDateFormat("a", Locale.getDefault()).format(mDate);
    }else{
      return "";
    }
  }
  public String getHour() {
    if(mDate != null) {
      return new SimpleDateFormat("hh", Locale.getDefault()).format(mDate);
    }else{
      return "";
    }
  }
  public String getMin() {
    if(mDate != null) {
      return new SimpleDateFormat("mm", Locale.getDefault()).format(mDate);
    }else{
      return "";
    }
  }

  /**
   * Round-trips through getAppointmentDate(), so any time of day is lost. When no date is stored,
   * the shown text must match MM/dd/yyyy or parse throws ParseException, and empty text returns
   * null.
   */
  public Date getDate() throws ParseException {
    if(!getAppointmentDate().isEmpty()) {
      return new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).parse(getAppointmentDate());
    }else{
      return null;
    }
  }


  /**
   * Only the status text is saved; mDate, the date text and the visibility of the two views are
   * not.
   */
  @Override
  public Parcelable onSaveInstanceState() {
    //begin boilerplate code that allows parent classes to save state
    Parcelable superState = super.onSaveInstanceState();

    StatusTextCalendarView.SavedState ss = new StatusTextCalendarView.SavedState(superState);
    //end

    ss.status = statusTv.getText().toString();

    return ss;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    //begin boilerplate code so parent classes can restore state
    if(!(state instanceof StatusTextCalendarView.SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }

    StatusTextCalendarView.SavedState ss = (StatusTextCalendarView.SavedState) state;
    // The status is then restored through setStatus(), which upper-cases it again and ignores
    // null.
    super.onRestoreInstanceState(ss.getSuperState());
    //end

    setStatus(ss.status);
  }

  /**
   * The Parcel constructor reads the status after the parent's data, in the same order
   * writeToParcel writes it.
   */
  static class SavedState extends BaseSavedState {
    String status;

    SavedState(Parcelable superState) {
      super(superState);
    }

    private SavedState(Parcel in) {
      super(in);
      status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeString(status);
    }

    public static final Parcelable.Creator<StatusTextCalendarView.SavedState> CREATOR
        = new Parcelable.Creator<StatusTextCalendarView.SavedState>() {
      public StatusTextCalendarView.SavedState createFromParcel(Parcel in) {
        return new StatusTextCalendarView.SavedState(in);
      }

      public StatusTextCalendarView.SavedState[] newArray(int size) {
        return new StatusTextCalendarView.SavedState[size];
      }
    };
  }
}
