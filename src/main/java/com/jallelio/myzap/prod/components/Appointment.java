/*
 * Compound view that shows either a prompt to schedule an appointment or a scheduled appointment
 * with its date, time, title and calendar icon. The setAppointmentDate overloads switch from the
 * prompt to the scheduled layout, while showScheduleAppointment switches back and hideAppointment
 * hides both. Date and time are kept twice, as the shown text and as mSelectedDate, hour, minute
 * and amPm. getDate and getAppointmentMillis rebuild a Date or epoch milliseconds from these, so a
 * date and a time must be set first.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Appointment extends LinearLayout {

	private ImageView mCalendarImage;
	private RelativeLayout mLayoutScheduledAppointment;
	private LinearLayout mScheduleAppointment;
	private LinearLayout mAppointmentTime;
	private ImageButton mDownArrow;
	private TextView mDate;
	private TextView mTimeTextView;
	private TextView mTitleName;
	private View mBottomDivider;
	/**
	 * Kept as the raw strings passed to setAppointmentTime(String, String, String); the Date
	 * overload stores the hour in 24-hour form so getAppointmentMillis can use that time.
	 */
	String hour = "";
	String minute = "";
	String amPm = "";
	/**
	 * Set by the Date overload of setAppointmentDate and cleared by the String overload, so
	 * getDate falls back to parsing the shown text.
	 */
	private Date mSelectedDate;


	public Appointment(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Inflated with attachToRoot true, then the child views are cached; every other method uses
	 * these references, so this runs in the constructor before any setter.
	 */
	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.comp_appointment, this, true);
		mScheduleAppointment = v.findViewById(R.id.scheduleAppointment);
		mDownArrow = v.findViewById(R.id.ic_arrow_down);
		mLayoutScheduledAppointment = v.findViewById(R.id.layout_appointment);
		mDate = v.findViewById(R.id.tv_date);
		mTimeTextView = v.findViewById(R.id.tv_time);
		mAppointmentTime = v.findViewById(R.id.tv_appointment_time);
		mTitleName = v.findViewById(R.id.tv_appointment);
		mCalendarImage = v.findViewById(R.id.imageView_calendar_icon);
		mBottomDivider = v.findViewById(R.id.divider3);
	}

	public void setScheduleClickListener(View.OnClickListener onClickListener) {
		mLayoutScheduledAppointment.setOnClickListener(onClickListener);
	}

	/**
	 * The prompt and the down arrow share one listener, so both act as the same control.
	 */
	public void setScheduleChangeClickListener(View.OnClickListener onClickListener) {
		mScheduleAppointment.setOnClickListener(onClickListener);
		mDownArrow.setOnClickListener(onClickListener);
	}

	/**
	 * Paired with disableCalendarIconButton: enabling tints the icon with the primary color and
	 * disabling drops the listener and tints it grey.
	 */
	public void setCalendarIconClickListener(View.OnClickListener onClickListener) {
		mCalendarImage.setOnClickListener(onClickListener);
		mCalendarImage.setColorFilter(ActivityCompat.getColor(getContext(), R.color.colorPrimary));
	}

	public void disableCalendarIconButton(){
		mCalendarImage.setOnClickListener(null);
		mCalendarImage.setColorFilter(ActivityCompat.getColor(getContext(), R.color.grey50));
	}

	/**
	 * getDate later parses this text with pattern MM/dd/yy, so "03/04/21" works, while any other
	 * form makes getDate throw ParseException and getAppointmentMillis return 0.
	 */
	public void setAppointmentDate(String appointmentDate) {
		if (mScheduleAppointment != null) {
			mScheduleAppointment.setVisibility(GONE);
		}
		mLayoutScheduledAppointment.setVisibility(VISIBLE);
		mSelectedDate = null;
		mDate.setText(appointmentDate);
	}

	public void setAppointmentDate(Date date) {
		if (mScheduleAppointment != null) {
			mScheduleAppointment.setVisibility(GONE);
		}
		mLayoutScheduledAppointment.setVisibility(VISIBLE);
		// The trailing comma in "MMM dd," is part of the displayed text; getDate uses the stored
		// Date rather than parsing this text.
		mSelectedDate = date;
		String dateString = new SimpleDateFormat("MMM dd,", Locale.getDefault()).format(date);
		mDate.setText(dateString);
	}

	/**
	 * The scheduled layout is hidden only when the prompt exists, so this call never leaves both
	 * hidden.
	 */
	public void showScheduleAppointment() {
		if (mScheduleAppointment != null) {
			mScheduleAppointment.setVisibility(VISIBLE);
			if (mLayoutScheduledAppointment != null) {
				mLayoutScheduledAppointment.setVisibility(GONE);
			}
		}
	}

	public void hideAppointment() {
		if (mScheduleAppointment != null) {
			mScheduleAppointment.setVisibility(GONE);
		}
		if (mLayoutScheduledAppointment != null) {
			mLayoutScheduledAppointment.setVisibility(GONE);
		}
	}

	/**
	 * Shown with a leading space: "2", "30", "PM" gives " 2:30 PM", and getTime returns it with
	 * that space.
	 */
	public void setAppointmentTime(String hour, String min, String amPm) {
		this.hour = hour;
		this.minute = min;
		this.amPm = amPm;
		mTimeTextView.setText(String.format(" %s:%s %s", hour, min, amPm));
	}

	/**
	 * The shown text is 12-hour but hour is stored 24-hour: 14:30 shows "02:30 PM" and stores
	 * "14", "30", so getAppointmentMillis adds nothing more since 14 is not below 12.
	 */
	public void setAppointmentTime(Date date) {
		String dateString = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);
		this.hour = new SimpleDateFormat("HH", Locale.getDefault()).format(date);
		this.minute = new SimpleDateFormat("mm", Locale.getDefault()).format(date);
		this.amPm = new SimpleDateFormat("a", Locale.getDefault()).format(date);
		mTimeTextView.setText(dateString);
	}

	/**
	 * Decided by the title only: true whenever it differs from the schedule_new_appointment
	 * string, whether or not a date or time is set.
	 */
	public boolean isAppointmentSet() {
		return !mTitleName.getText().equals(getContext().getResources().getString(R.string.schedule_new_appointment));
	}

	/**
	 * Returns 0 when no date is shown or the date text cannot be parsed. Example: date 03/04/21 at
	 * midnight plus hour "2" and minute "30" adds 9,000,000 ms. A 12-hour value below 12 with PM
	 * gains twelve hours ("00" PM is noon); an empty hour throws NumberFormatException, which is
	 * not caught.
	 */
	public long getAppointmentMillis() {
		long millis = 0;
		try {
			if(getDate()!=null) {
				int hourOfDay = Integer.parseInt(hour);
				if ("PM".equalsIgnoreCase(amPm) && hourOfDay < 12) hourOfDay += 12;
				// getDate yields midnight of the day, so the hours and minutes are added on top of
				// it.
				millis = getDate().getTime() + TimeUnit.HOURS.toMillis(hourOfDay);
				millis = millis + TimeUnit.MINUTES.toMillis(Integer.parseInt(minute));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return millis;
	}

	public void showCalendarIcon() {
		mCalendarImage.setVisibility(VISIBLE);
	}

	public void showAppointmentTime() {
		mAppointmentTime.setVisibility(VISIBLE);
	}

	public void hideAppointmentTime() {
		mAppointmentTime.setVisibility(INVISIBLE);
	}

	public void setAppointmentTitle(String buttonTitle) {
		mTitleName.setText(buttonTitle);
	}
	public void hideBottomDivider(){
		mBottomDivider.setVisibility(GONE);

	}
	public void showBottomDivider(){
		mBottomDivider.setVisibility(VISIBLE);

	}

	/**
	 * Returns the shown text, which is in "MMM dd," form after the Date overload.
	 */
	public String getAppointmentDate() {
		return mDate.getText().toString();
	}

	public String getTime() {
		return mTimeTextView.getText().toString();
	}

    public String getAmPm() {
        return amPm;
    }
	public String getHour() {
		return hour;
	}

	public String getMin() {
		return minute;
	}

	/**
	 * Uses the Date last set through the Date overload, else parses the displayed text, with the
	 * default locale and time zone; returns null only when neither is set.
	 */
	public Date getDate() throws ParseException {
		Date date = null;
		DateFormat format = new SimpleDateFormat("MM/dd/yy");
		if (mSelectedDate != null) {
			// Formatting then parsing drops the time of day: 14:30 on 03/04/21 becomes midnight of
			// 03/04/21.
			date = format.parse(format.format(mSelectedDate));
		} else if(!getAppointmentDate().isEmpty()) {
			date = format.parse(getAppointmentDate());
		}
		return date;
	}
}
