/*
 * Shows a dialog listing a contact's phone numbers as tappable rows and reports the tapped number
 * and its label to a SelectPhoneListener. The constructor sets the layout and title, then addRows
 * inflates one row per phone through createRow, which counts rows in mRowCounter. Last,
 * createEmptyRow appends a blank spacer row when more than five rows were added.
 */
package com.jallelio.myzap.prod.features.contact.sms;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.domain.features.contact.ContactPhone;
import com.jallelio.myzap.domain.features.contact.Phone;
import com.jallelio.myzap.prod.R;

public class ContactPhoneSelectDialog extends Dialog {

    /**
     * Receives the selection; when it is null, tapping a row does nothing, and the dialog is not
     * dismissed either.
     */
    private SelectPhoneListener mListener;
    /**
     * Counts the rows added by createRow, so createEmptyRow can decide whether a spacer is needed.
     */
    private int mRowCounter;


    public ContactPhoneSelectDialog(@NonNull Context context, ContactPhone phone, SelectPhoneListener listener) {
        super(context);
        mListener = listener;
        setContentView(R.layout.dialog_contact_agent);
        TextView title = findViewById(R.id.dialog_title);
        title.setText(R.string.shareapp_select_number);
        addRows(phone);
    }

    private void addRows(ContactPhone phone) {
        LinearLayout layout = findViewById(R.id.dialog_contact_agent);
        if (phone != null) {
            for (Phone item : phone.getPhone()) {
                String type = item.getContactType();
                // Empty labels and the literal "Unknown" fall back to the localized call label, so
                // every row shows some type text.
                if (TextUtils.isEmpty(type) || type.equals("Unknown")) {
                    type = getContext().getResources().getString(R.string.dialog_contact_call);
                }
                createRow(layout, type, item.getContact());
            }
        }
        // Runs even when phone is null; with no rows the counter stays 0 and no spacer is added.
        createEmptyRow(layout);
    }

    private void createRow(LinearLayout layout, String type, String number) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.dialog_contact_agent_row, null, false);

        mRowCounter++;
        ((TextView) row.findViewById(R.id.type)).setText(type);
        ((TextView) row.findViewById(R.id.number_email)).setText(number);

        // The lambda captures this row's number and type, so each row reports its own values.
        row.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.phoneSelected(number, type);
                this.dismiss();
            }
        });

        layout.addView(row);
    }

    private void createEmptyRow(LinearLayout layout) {
        // Seven phones give a count of 7, so a spacer is added; five phones give 5, so none is.
        if (mRowCounter > 5) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.dialog_contact_agent_row, null, false);

            // The separator is removed, but the texts are INVISIBLE rather than GONE, so the row
            // keeps its height as blank space below the list.
            row.findViewById(R.id.separator).setVisibility(View.GONE);
            row.findViewById(R.id.type).setVisibility(View.INVISIBLE);
            row.findViewById(R.id.number_email).setVisibility(View.INVISIBLE);

            layout.addView(row);
        }
    }

    public interface SelectPhoneListener {
        void phoneSelected(String phone, String type);
    }
}
