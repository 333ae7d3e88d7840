/*
 * Builds and shows the app's alert dialogs and date/time pickers. Most methods create an
 * AlertDialog from string resources, attach the caller's click listeners and show it at once. The
 * appointment picker flow shares the static date Calendar: showDateTimePicker seeds it from the
 * appointment, the date callback writes the day and opens createTimePicker, and the time callback
 * writes hour and minute, copies the result into the appointment through updateDate and then
 * notifies the CalenderDialogListener. The DateTimeChangeListener pickers work instead on a
 * Calendar local to each call, and convertTaskDetailDateToCalendar supplies the starting value for
 * the combined task picker.
 */
package com.jallelio.myzap.prod.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.components.Appointment;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DialogUtil {

    /**
     * Log tag used when the chosen time is logged in createTimePicker's callback.
     */
    public static String TAG = "DialogUtil";

    /**
     * Show dialog to set welcome email status to input "yes" or "no"
     * @param context
     * @param positiveListener
     * @param negativeListener
     */
    public static void showWelcomeEmailDialog(Activity context,
                                              DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener) {
        // Both button listeners come from the caller, so what "yes" and "no" do is decided
        // entirely by the calling screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_welcome_email_title)
                .setMessage(R.string.dialog_welcome_email_description)
                .setPositiveButton(R.string.action_yes, positiveListener)
                .setNegativeButton(R.string.action_no, negativeListener);

        builder.create().show();
    }

    /**
     * Show dialog to confirm field deletion
     * @param context
     * @param fieldName
     * @param listener
     */
    public static void showDeleteConfirmDialog(Activity context, String fieldName,
                                               DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_delete_field_title)
                .setMessage(context.getString(R.string.dialog_delete_field_body, fieldName))
                .setPositiveButton(R.string.action_remove, listener)
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    /** Dismiss dialog on cancel **/
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * Show error dialog when adding contact
     */
    public static void showErrorDialog(Activity context, int stringId) {
        // stringId is the message resource chosen by the caller, while the title is the same
        // contact-creation error title every time.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.create_contact_err_title)
                .setMessage(stringId)
                .setPositiveButton(R.string.network_dialog_positive_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }


    /**
     * Returns the builder without creating or showing it, so the caller adds its own buttons and
     * must call show itself.
     */
    public static AlertDialog.Builder showFacebookDisclaimerDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.fb_disclaimer_title)
                .setMessage(R.string.fb_disclaimer_body);

        // Inflating with the builder's context gives the checkbox layout the dialog's theme; the
        // null parent is acceptable because setView attaches the view to the dialog.
        LayoutInflater inflater = LayoutInflater.from(builder.getContext());
        View layout = inflater.inflate(R.layout.dialog_fb_checkbox, null);

        builder.setView(layout);

        return builder;
    }

    /**
     * The cache flag becomes true when the dialog appears and false when it goes away by the
     * button or any other dismissal, so it mirrors whether this dialog is on screen.
     */
    public static void showNetworkStatusDialog(Activity context, final Cache cache) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.network_status);
        builder.setMessage(R.string.network_unavailable);
        builder.setPositiveButton(R.string.network_dialog_positive_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        // The support AlertDialog.Builder offers no show listener, so both listeners are set on
        // the created dialog before show is called.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cache.setIsNetworkErrorDialogOnScreen(false);
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                cache.setIsNetworkErrorDialogOnScreen(true);
            }
        });
        dialog.show();
    }

    public static void showPropertyInsightErrorDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.update_error);
        builder.setMessage(R.string.dialog_err_prop_insight_message);
        builder.setPositiveButton(R.string.network_dialog_positive_button,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
    /**
     * Shows choose the status type dialog
     */
    public static void showChangeStatusDialog(Activity context, int checkedItem,
        DialogInterface.OnClickListener listener, CharSequence[] items) {
        // checkedItem is the preselected row index; the listener receives the index of each tapped
        // row, and a single-choice list does not close the dialog by itself on a tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.pick_status)
            .setSingleChoiceItems(items, checkedItem, listener); // checked item

        AlertDialog dialog = builder.show();
        // show() has already created and displayed the dialog, so outside-touch cancelling is
        // applied to the live dialog.
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Calendar shared by the appointment picker flow across its callbacks; each showDateTimePicker
     * call replaces it, and createTimePicker creates it when it is still null.
     */
    static Calendar date;

    public static void showDateTimePicker(final Activity context, final Appointment appointment, final CalenderDialogListener calenderDialogListener) {
        DialogUtil.date = Calendar.getInstance();

        // getDate can throw ParseException; it is only printed, so the picker then opens on the
        // current date and time.
        try {
            Date appointmentDate = appointment.getDate();
            if (appointmentDate != null) {
                DialogUtil.date.setTime(appointmentDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DatePickerDialog dialog = new DatePickerDialog(context, R.style.DatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Only year, month and day change here; hour and minute are chosen in the
                        // time picker opened next.
                        DialogUtil.date.set(year, month, day);
                        createTimePicker(context, appointment, calenderDialogListener);

                    }
                }, DialogUtil.date.get(Calendar.YEAR), DialogUtil.date.get(Calendar.MONTH), DialogUtil.date.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * Before showing, the appointment's stored hour, minute and AM/PM overwrite the time in date
     * so the picker starts there; with no stored hour the time already in date is kept.
     */
    public static void createTimePicker(Activity context, final Appointment appointment, final CalenderDialogListener calenderDialogListener) {
        if (date == null) {
            date = Calendar.getInstance();
        }

        // Converts the 12-hour value to 0–23: "12" with AM gives 0, "12" with PM gives 12, "3"
        // with PM gives 15. A marker other than AM or PM leaves the hour unchanged, and the minute
        // is applied only when it is non-empty.
        if (!TextUtils.isEmpty(appointment.getHour()) && !appointment.getHour().isEmpty()) {
            if (appointment.getAmPm().equalsIgnoreCase("AM")) {
                date.set(Calendar.HOUR_OF_DAY, Integer.parseInt(appointment.getHour()) % 12);
            } else if (appointment.getAmPm().equalsIgnoreCase("PM")) {
                date.set(Calendar.HOUR_OF_DAY, Integer.parseInt(appointment.getHour()) % 12 + 12);
            }
            if (!appointment.getMin().isEmpty()) {
                date.set(Calendar.MINUTE, Integer.parseInt(appointment.getMin()));
            }
        }
        // The final false makes the picker use 12-hour mode.
        TimePickerDialog dialog = new TimePickerDialog(context, R.style.DatePickerDialogTheme,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hours, int min) {
                        DialogUtil.date.set(Calendar.HOUR_OF_DAY, hours);
                        DialogUtil.date.set(Calendar.MINUTE, min);
                        Log.v(TAG, "The choosen time " + DialogUtil.date.getTime());
                        // updateDate must run after both fields are set because it reads the
                        // shared date; the listener is called last so it sees the updated
                        // appointment.
                        updateDate(appointment);
                        calenderDialogListener.onDateChanged();
                    }
                }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), false);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        dialog.show();
    }

    /**
     * Sets the choosen calendar date and time to the appointnet object
     *
     * @param appointment
     */
    public static void updateDate(Appointment appointment) {
        // Reads the shared date, so it reflects whatever the latest picker callback wrote.
        Calendar date = DialogUtil.date;
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DAY_OF_MONTH);
        // Calendar.HOUR is on the 0–11 scale with AM_PM separate, so 15:07 becomes hour "03",
        // minute "07" and "PM".
        int hour = date.get(Calendar.HOUR);
        int minute = date.get(Calendar.MINUTE);
        String am_pm = (date.get(Calendar.AM_PM) == Calendar.AM) ? "AM" : "PM";
        // Calendar months start at 0, hence the +1: month 2 is written as "3". The string is
        // month/day/year followed by a space.
        appointment.setAppointmentDate(month + 1 + "/" + day + "/" + year + " ");
        appointment.setAppointmentTime(DialogUtil.pad(hour), DialogUtil.pad(minute), am_pm);
    }

    /**
     * Left-pads to two digits: 7 gives "07"; 10 and above are returned as is.
     */
    private static String pad(int c) {
        if (c >= 10)
            return String.valueOf(c);
        else
            return "0" + String.valueOf(c);
    }

    public interface CalenderDialogListener {
        public void onDateChanged();
    }

    /**
     * With a null date the picker opens on today. set(year, month, day) changes only the date
     * fields, so the time of day from dateToSet is kept in the Date passed to onDateSet.
     */
    public static void createDatePickerDialog(final Context context, Date dateToSet, final DateTimeChangeListener listener) {
        final Calendar c = Calendar.getInstance();

        if (dateToSet == null) {
            c.setTime(new Date());
        } else {
            c.setTime(dateToSet);
        }

        new DatePickerDialog(context,
                R.style.DatePickerDialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {
                    c.set(year, monthOfYear, dayOfMonth);
                    listener.onDateSet(c.getTime());
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Only hour and minute change, so the date part of dateToSet, or today when it is null, is
     * preserved; the false argument gives a 12-hour display.
     */
    public static void createTimePickerDialog(final Context context, Date dateToSet, final DateTimeChangeListener listener) {
        final Calendar c = Calendar.getInstance();

        if (dateToSet == null) {
            c.setTime(new Date());
        } else {
            c.setTime(dateToSet);
        }

        new TimePickerDialog(context,
                R.style.DatePickerDialogTheme,
                (view, hourOfDay, minute) -> {
                    c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    c.set(Calendar.MINUTE, minute);
                    listener.onTimeSet(c.getTime());
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
    }

    /**
     * createDateTimePickerDialog calls both methods in turn, while the two single pickers call
     * just one each.
     */
    public interface DateTimeChangeListener {
        void onDateSet(Date dateSet);
        void onTimeSet(Date timeSet);
    }

    /**
     * The time picker is built first but shown only from the date callback, so cancelling the date
     * dialog means the time step never appears. Both callbacks change the same Calendar: onDateSet
     * gets the new date with the old time, and onTimeSet later gets the new date with the new
     * time.
     */
    public static void createDateTimePickerDialog(final Context context, final TaskDetail taskDetail, final DateTimeChangeListener listener) {
        final Calendar c = convertTaskDetailDateToCalendar(taskDetail);
        // Initial hour and minute are read before any callback changes c.
        int initHour   = c.get(Calendar.HOUR_OF_DAY);
        int initMinute = c.get(Calendar.MINUTE);

        // Set up date dialog followed by time dialog
        final TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.DatePickerDialogTheme,
                (view, hourOfDay, minute) -> {
                    c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    c.set(Calendar.MINUTE, minute);
                    listener.onTimeSet(c.getTime());
                },
                initHour, initMinute, false);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DatePickerDialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {
                    c.set(year, monthOfYear, dayOfMonth);
                    listener.onDateSet(c.getTime());
                    timePickerDialog.show();
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Fields missing from the task fall back to the current moment: no appointment date gives now,
     * an empty hour or minute gives the current 12-hour clock hour or minute, and a null marker
     * gives the current half of the day.
     */
    public static Calendar convertTaskDetailDateToCalendar(TaskDetail taskDetail) {
        Calendar dateToSet = Calendar.getInstance();
        
        String defaultAmPm = (dateToSet.get(Calendar.AM_PM) == Calendar.PM) ? "PM" : "AM";
        Date defaultDate   = (taskDetail.getAppointmentDate() == null) ? dateToSet.getTime() : taskDetail.getAppointmentDate();
        int defaultHour    = (TextUtils.isEmpty(taskDetail.getAppointmentHour())) ? dateToSet.get(Calendar.HOUR) : Integer.parseInt(taskDetail.getAppointmentHour());
        int defaultMinute  = (TextUtils.isEmpty(taskDetail.getAppointmentMin())) ? dateToSet.get(Calendar.MINUTE) : Integer.parseInt(taskDetail.getAppointmentMin());

        String amPm         = (taskDetail.getAm_pm() != null)             ? taskDetail.getAm_pm() : defaultAmPm;
        Date date           = defaultDate;
        int hourOfDay       = defaultHour;
        int minute          = defaultMinute;

        // The hour and minute replace whatever time the date already holds. For example, a date
        // with hour 3, minute 30 and "PM" gives 15:30.
        dateToSet.setTime(date);
        // The modulo maps "12" to 0, so 12 AM is midnight and 12 PM, after the 12 hours added
        // below, is noon. The marker match is case-sensitive, so only "PM" exactly adds the 12
        // hours.
        dateToSet.set(Calendar.HOUR_OF_DAY, hourOfDay % 12);
        dateToSet.set(Calendar.MINUTE, minute);
        if (("PM".equals(amPm))) { dateToSet.add(Calendar.HOUR, 12); }
        return dateToSet;
    }

    /**
     * The single OK button only dismisses the dialog.
     */
    public static void showBetaTestingDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.beta_title)
                .setMessage(R.string.beta_message)
                .setPositiveButton(R.string.btn_ok, (dialogInterface, i) -> dialogInterface.dismiss())
                .create()
                .show();
    }

    /**
     * Each of the three buttons runs the caller's listener; the labels are literal strings, not
     * resources.
     */
    public static void showRateAppDialog(Activity activity, DialogInterface.OnClickListener rateNowListener, DialogInterface.OnClickListener laterListener, DialogInterface.OnClickListener noThanksListener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_me_title)
                .setMessage(R.string.rate_me_message)
                .setPositiveButton("RATE NOW", rateNowListener)
                .setNeutralButton("LATER", laterListener)
                .setNegativeButton("NO, THANKS", noThanksListener)
                .create()
                .show();
    }

    /**
     * Not cancelable and without buttons, so back presses and outside taps do not close it.
     */
    public static void showDialogForPilotCompanyOnly(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).
                setCancelable(false)
                .setMessage(R.string.pilot_message);

        builder.create().show();
    }
}
