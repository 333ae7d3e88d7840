/*
 * Shows a date picker that opens on today's date, or on a month/day/year string passed in the
 * arguments under "date", and forwards the chosen date to the host activity.
 */
package com.jallelio.myzap.prod.features.create.personaltask;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.jallelio.myzap.prod.R;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        Calendar c = Calendar.getInstance();

        Bundle bundle = this.getArguments();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // The argument is used only when it is not the add-due-date placeholder text; otherwise
        // today stays. It is split on "/" as month, day, year; for "3/15/…" the month index
        // becomes 2 and the day 15, because the dialog counts months from zero. A string with
        // fewer than three parts, or with non-numeric parts, throws.
        if (bundle != null && bundle.getString("date") != null) {
            String selectedDate = bundle.getString("date");
            if (selectedDate != null && !selectedDate.equals(getString(R.string.create_person_task_add_due_date_text))) {
                String[] splitDate = selectedDate.split("/");
                year = Integer.parseInt(splitDate[2]);
                month = Integer.parseInt(splitDate[0]) - 1;
                day = Integer.parseInt(splitDate[1]);
            }
        }
        int style = R.style.DatePickerDialogTheme;

        return new DatePickerDialog(getActivity(), style, this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Adds 1 to the month so the activity gets the same 1-based month that was parsed above.
        // If the activity does not implement the listener, the chosen date is dropped.
        if (getActivity() instanceof DatePickerDialog.OnDateSetListener) {
            ((DatePickerDialog.OnDateSetListener) getActivity()).onDateSet(view, year, month + 1, day);
        }
    }
}
