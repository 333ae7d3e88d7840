/*
 * Shows an appointment form in a card made of five ScheduleAppointmentInfoRow views: contact,
 * address, date, start time and end time. The contact and address rows show only their titles. The
 * other three rows hold editable values and, while buttons are enabled, forward taps to listeners
 * supplied by the caller. After disableButtons(), current listeners are removed and later listener
 * setters do nothing. The start-time getters slice the row's displayed text by fixed positions,
 * and the date-time getters pass the date and start-time text to DateUtils.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.StringUtils;

import java.util.Date;

public class ScheduleAppointmentInfoCardView extends CardView {

  /**
   * Returned by getHour, getMin and getAmPm when the start time is null or empty.
   */
  private static final String EMPTY_TIME = "00";

  /**
   * The contact and address rows have their data hidden in init(), so their text goes through
   * setTitle().
   */
  private ScheduleAppointmentInfoRow contactRow, addressRow, startTimeRow, endTimeRow, dateRow;

  private boolean enabledButtons;
  public ScheduleAppointmentInfoCardView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.comp_schedule_appointment_info_cardview, this, true);
    contactRow = findViewById(R.id.contact_schedule_appointment);
    addressRow = findViewById(R.id.address_schedule_appointment);
    dateRow = findViewById(R.id.date_schedule_appointment);
    startTimeRow = findViewById(R.id.starttime_schedule_appointment);
    endTimeRow = findViewById(R.id.endtime_schedule_appointment);
    contactRow.hideData();
    addressRow.hideData();
    dateRow.setTitle("Date");
    startTimeRow.setTitle("Starts");
    startTimeRow.hideBottomDivider();
    endTimeRow.setTitle("Ends");
    endTimeRow.hideBottomDivider();
    // Starts true so that listener setters attach until disableButtons() is called; no method sets
    // it back to true.
    enabledButtons = true;
  }

  public void setContactName(String contactName) {
    contactRow.setTitle(contactName);
  }

  public void setAddress(String address) {
    addressRow.setTitle(address);
  }

  public void setScheduleDate(String date) {
    dateRow.setData(date);
  }

  /**
   * Does nothing once disableButtons() has run, so call order matters: listeners set after
   * disabling are dropped.
   */
  public void setScheduleDateClickListener(View.OnClickListener dateClickListener) {
    if(enabledButtons)
      dateRow.setDataClickListener(dateClickListener);
  }

  public void setScheduleStartTime(String startTime) {
    startTimeRow.setData(startTime);
  }

  public void setScheduleStartTimeClickListener(View.OnClickListener startTimeClickListener) {
    if(enabledButtons)
      startTimeRow.setDataClickListener(startTimeClickListener);
  }

  public void setScheduleEndTime(String endTime) {
    endTimeRow.setData(endTime);
  }

  public void setScheduleEndTimeClickListener(View.OnClickListener endTimeClickListener) {
    if(enabledButtons)
      endTimeRow.setDataClickListener(endTimeClickListener);
  }

  /**
   * Only the date and start-time rows stay visible for a meeting.
   */
  public void hideRowsForMeeting(){
    contactRow.setVisibility(View.GONE);
    addressRow.setVisibility(View.GONE);
    endTimeRow.setVisibility(View.GONE);
  }

  public String getScheduleDate(){
    return dateRow.getData();
  }

  public String getStartTime(){
    return startTimeRow.getData();
  }

  /**
   * Expects start times laid out as "hh:mm a", for example "09:30 PM": hour at 0-2, minutes at
   * 3-5, marker from 6. Text shorter than this throws. A null or empty row returns the
   * fallback.
   */
  public String getHour() {
    if(StringUtils.isEmpty(getStartTime())) return EMPTY_TIME;
    return getStartTime().substring(0,2);
  }

  /**
   * Reads the minutes at positions 3 to 5; "09:30 PM" gives "30".
   */
  public String getMin() {
    if(StringUtils.isEmpty(getStartTime())) return EMPTY_TIME;
    return getStartTime().substring(3,5);
  }

  /**
   * Everything from position 6 on; "09:30 PM" gives "PM". An empty start time returns "00", not an
   * empty string.
   */
  public String getAmPm() {
    if(StringUtils.isEmpty(getStartTime())) return EMPTY_TIME;
    return getStartTime().substring(6);
  }

  /**
   * Both getters pass the rows' displayed text unchanged, so the row text must be in the format
   * DateUtils expects.
   */
  public String getFormattedDateTime() {
    return DateUtils.getFormattedDateTime(getScheduleDate(), getStartTime());
  }

  public Date getDateObj() {
    return DateUtils.getDateFromFormattedString(getScheduleDate(), getStartTime());
  }

  /**
   * The flag is cleared first so that later setters are skipped; each data row also loses its
   * current listener and link color.
   */
  public void disableButtons() {
    enabledButtons = false;
    dateRow.disableDataClickListener();
    startTimeRow.disableDataClickListener();
    endTimeRow.disableDataClickListener();
  }
}
