/*
 * Builds a title-less dialog that lists an agent's emails and phone numbers, one tappable row per
 * entry. The constructor sets the layout and title, then addRows walks the agent info and calls
 * createRow for each non-empty entry. Each createRow call inflates a row, increments mRowCounter
 * and wires a click that opens SMS, a call or email and then closes the dialog. createEmptyRow
 * runs last and reads that counter to decide on a trailing blank row.
 */
package com.jallelio.myzap.prod.features.taskdetail.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.data.model.taskdetail.MlsAgentInfo;
import com.jallelio.myzap.data.model.taskdetail.PhoneNumber;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.IntentUtils;

import java.util.List;

public class ContactAgentDialog extends Dialog {

    private final Analytics analytics;

    /**
     * Counts only rows added by createRow, never the spacer; it is filled once while the
     * constructor runs and read by createEmptyRow.
     */
    private int mRowCounter = 0;

    public ContactAgentDialog(
            Context context,
            MlsAgentInfo agentInfo,
            boolean isShowPhoneNumbers,
            boolean isShowEmails,
            boolean isTextSMS,
            Analytics analytics) {

        super(context);
        this.analytics = analytics;

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_contact_agent);

        // With a null agentInfo the layout is shown with no title text and no rows, and
        // createEmptyRow is never reached.
        if (agentInfo != null) {
            TextView dialogTitle = findViewById(R.id.dialog_title);
            dialogTitle.setText(context.getResources().getString(R.string.title_contact, agentInfo.getName()));
            addRows(agentInfo, isShowPhoneNumbers, isShowEmails, isTextSMS, analytics);
        }
    }

    /**
     * Passes true for all three flags, so emails and phones are both listed and tapping a phone
     * row opens SMS instead of a call.
     */
    public ContactAgentDialog(
            Context context,
            MlsAgentInfo agentInfo,
            Analytics analytics) {

        this(context, agentInfo, true, true, true, analytics);
    }

    /**
     * Rows are appended in a fixed order: primary email, secondary email, then phones in list
     * order, and finally the optional spacer.
     */
    private void addRows (
            MlsAgentInfo agentInfo,
            boolean isShowPhoneNumbers,
            boolean isShowEmails,
            boolean isTextSMS,
            Analytics analytics) {

        LinearLayout dialogContactAgent = findViewById(R.id.dialog_contact_agent);

        if (isShowEmails) {

            String primaryEmail = agentInfo.getPrimaryEmail();
            String secondaryEmail = agentInfo.getSecondaryEmail();

            // TextUtils.isEmpty treats both null and "" as empty, so a missing email adds no row.
            if (!TextUtils.isEmpty(primaryEmail)) {
                createRow(dialogContactAgent, getContext().getResources().getString(R.string.primary_email), primaryEmail, false, false, analytics);
            }
            if (!TextUtils.isEmpty(secondaryEmail)) {
                createRow(dialogContactAgent, getContext().getResources().getString(R.string.secondary_email), secondaryEmail, false, false, analytics);
            }
        }

        if (isShowPhoneNumbers) {

            List<PhoneNumber> phoneNumbers = agentInfo.getPhoneNumbers();

            // A null or empty list adds no phone rows; each PhoneNumber's type string is shown
            // unchanged as the row label.
            if (phoneNumbers != null && phoneNumbers.size() > 0) {
                for (int i = 0; i < phoneNumbers.size(); i++) {
                    createRow(dialogContactAgent, phoneNumbers.get(i).getType(), phoneNumbers.get(i).getNumber(), true, isTextSMS, analytics);
                }
            }
        }

        createEmptyRow (dialogContactAgent);
    }

    private void createRow (
            LinearLayout dialogContactAgent,
            String type,
            final String numberEmail,
            boolean isPhone,
            final boolean isSMS,
            final Analytics analytics) {

        LayoutInflater li = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        // With a null root the row's own layout_* attributes are not applied, so addView later
        // gives it the LinearLayout's default params.
        View row = li.inflate(R.layout.dialog_contact_agent_row, null, false);
        mRowCounter++;

        TextView dialogType = row.findViewById(R.id.type);
        dialogType.setText(type);

        TextView dialogNumberEmail = row.findViewById(R.id.number_email);
        dialogNumberEmail.setText(numberEmail);

        if (isPhone) {
            row.setOnClickListener(view -> {
                analytics.logEventComplete(Analytics.Events.ACTION_SENT_PHONECALL);
                // isSMS comes from isTextSMS and is the same for every phone row in this dialog.
                if (isSMS) {
                    IntentUtils.startSMSActivity(getContext(), numberEmail);
                }
                else {
                    IntentUtils.startCallActivity(getContext(), numberEmail);
                }
                // Closes the dialog after handing off to the other activity, so a second tap
                // cannot fire a second intent.
                dismiss();
            });
        }
        else {
            row.setOnClickListener(view -> {
                IntentUtils.startEmailActivity(getContext(), numberEmail);
                dismiss();
            });
        }
        dialogContactAgent.addView(row);
    }

    private void createEmptyRow (LinearLayout dialogContactAgent) {
        //Add an extra empty row when there are more than 5 rows.
        if (mRowCounter > 5) {
            LayoutInflater li = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
            View row = li.inflate(R.layout.dialog_contact_agent_row, null, false);

            View separator = row.findViewById(R.id.separator);
            separator.setVisibility(View.GONE);

            TextView dialogType = row.findViewById(R.id.type);
            // INVISIBLE keeps the text views' space, so the spacer still takes a row's height,
            // while GONE removes the separator entirely; the spacer has no click listener.
            dialogType.setVisibility(View.INVISIBLE);

            TextView dialogNumberEmail = row.findViewById(R.id.number_email);
            dialogNumberEmail.setVisibility(View.INVISIBLE);

            dialogContactAgent.addView(row);
        }
    }
}
