/*
 * Builds a title-less dialog that lists a contact's phone numbers and email addresses as tappable
 * rows, and sends each tap either to a listener or to an SMS, call or email activity. The shorter
 * constructors fill in defaults and pass them down to the last one. That constructor sets the
 * title and calls addRows, which calls createRow for each entry with a non-empty value and then
 * calls createEmptyRow. The click handlers read isContactEmailReturned and listener only when a
 * row is tapped, so both may be set after construction. Every tap records the selection on the
 * ContactInfo and then dismisses the dialog.
 */
package com.jallelio.myzap.prod.features.contact.contactdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.contact.EmailAddress;
import com.jallelio.myzap.data.model.contact.Phone;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.contact.ContactExtensionsKt;
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity;
import com.jallelio.myzap.prod.features.contact.email.EmailContactActivity;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactActivity;
import com.jallelio.myzap.prod.utils.StringUtils;

import java.util.Collections;
import java.util.List;

public class ContactDialog extends Dialog {

  /**
   * Counts the rows added by createRow; createEmptyRow reads it once, after every row exists, to
   * decide whether to add a trailing spacer.
   */
  private int mRowCounter = 0;
  /**
   * When true, a tap passes the chosen number or address to the listener instead of starting an
   * activity; the value at tap time is what counts.
   */
  private boolean isContactEmailReturned = false;
  /**
   * May stay null; in returned mode a tap then only updates the ContactInfo and dismisses the
   * dialog.
   */
  private ContactDialog.Listener listener;

  public void setListener(ContactDialog.Listener listener) {
    this.listener = listener;
  }

  public interface Listener {
    void onClick(String contact);
  }

  /**
   * Shows both phones and emails, with SMS off and isUSAA false.
   */
  public ContactDialog(@NonNull Context context, ContactInfo contactInfo) {
    this(context, contactInfo, true, true);
  }

  public ContactDialog(@NonNull Context context, ContactInfo contactInfo, boolean showPhones, boolean showEmails) {
    this(context, contactInfo, showPhones, showEmails, false);
  }

  public ContactDialog(@NonNull Context context, ContactInfo contactInfo, boolean showPhones, boolean showEmails, boolean isSmsFeatureEnabled) {
    this(context, contactInfo, showPhones, showEmails, isSmsFeatureEnabled, false);
  }

  public ContactDialog(@NonNull Context context, ContactInfo contactInfo, boolean showPhones, boolean showEmails, boolean isSmsFeatureEnabled, boolean isUSAA) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_contact_agent);
    // With a null contactInfo the dialog keeps its layout but gets no title text and no rows.
    if (contactInfo != null) {
      TextView title = findViewById(R.id.dialog_title);
      title.setText(context.getResources().getString(R.string.title_contact, StringUtils.sanitizeContactName(contactInfo.getFullName())));
      title.setPadding(0,0,0,20);
      addRows(contactInfo, showPhones, showEmails, isSmsFeatureEnabled, isUSAA);
    }
  }

  /**
   * Phone rows are all added before email rows. An empty or "Unknown" type is replaced by a label:
   * for phones, the text label when SMS is enabled and the call label otherwise; for emails, the
   * email label.
   */
  private void addRows(ContactInfo contactInfo, boolean showPhones, boolean showEmails, boolean isSmsFeatureEnabled, boolean isUSAA) {

    LinearLayout root = findViewById(R.id.dialog_contact_agent);
    if (showPhones) {
      for (Phone phone : contactInfo.getContactPhone().getPhone()) {
        String type = phone.getContactType();
        if (TextUtils.isEmpty(type) || type.equals("Unknown")) {
          type = isSmsFeatureEnabled ? getContext().getResources().getString(R.string.dialog_contact_text) : getContext().getResources().getString(R.string.dialog_contact_call);
        }
        if (!TextUtils.isEmpty(phone.getContact())) {
          createRow(contactInfo, root, type, phone.getContact(), true, isSmsFeatureEnabled, isUSAA);
        }
      }
    }
    if (showEmails) {
      List<EmailAddress> emails = contactInfo.getContactAddress().getEmailAddress();
      // A null email list is treated as empty, so no email rows are added.
      if (emails == null)  emails = Collections.emptyList();
      for (EmailAddress emailAddress : emails) {
        String type = emailAddress.getContactType();
        if (TextUtils.isEmpty(type) || type.equals("Unknown")) {
          type = getContext().getResources().getString(R.string.dialog_contact_email);
        }
        if (!TextUtils.isEmpty(emailAddress.getContact())) {
          createRow(contactInfo, root, type, emailAddress.getContact(), false, isSmsFeatureEnabled, isUSAA);
        }
      }
    }
    // Called last so that mRowCounter holds the final number of rows.
    createEmptyRow(root);
  }

  /**
   * Here showPhones marks this row as a phone row (true) or an email row (false), which picks its
   * click behaviour. The row is inflated without a parent and then attached with root.addView.
   */
  private void createRow(ContactInfo contactInfo, LinearLayout root, String type, String numberEmail, boolean showPhones, boolean isSmsFeatureEnabled, boolean isUSAA) {
    View row = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_contact_agent_row, null, false);
    mRowCounter++;
    TextView typeTv = row.findViewById(R.id.type);
    typeTv.setText(type);
    TextView numberEmailTv = row.findViewById(R.id.number_email);
    // Only the displayed text changes, so "555.123.4567" shows as "555-123-4567"; the click
    // handlers still use the unchanged numberEmail.
    numberEmailTv.setText(numberEmail.replace(".", "-"));
    if (showPhones) {
      row.setOnClickListener(v -> {
        // The selection is stored on contactInfo before branching, because the intents built below
        // read it back through getSelectedPhoneNumberExt or receive the whole contactInfo.
        contactInfo.setSelectedPhoneType(type);
        contactInfo.setSelectedPhoneNumber(numberEmail);
        if (isContactEmailReturned) {
          if (listener != null) {
            listener.onClick(numberEmail);
          }
        } else {
          // With SMS enabled, the SMS screen gets the agent id, the converted phone data, the
          // selected number and SMS_TYPE_OTHER; otherwise the call screen gets the whole
          // contactInfo and isUSAA.
          Intent intent = isSmsFeatureEnabled ?
                  SmsContactActivity.getIntent(getContext(), contactInfo.getClientAgentId(), ContactExtensionsKt.convertContactPhone(contactInfo),
                      ContactExtensionsKt.getSelectedPhoneNumberExt(contactInfo), SmsContactActivity.SMS_TYPE_OTHER) :
                  CallContactActivity.getIntent(getContext(), contactInfo, isUSAA);
          getContext().startActivity(intent);
        }
        // Runs on both paths, including returned mode with no listener set.
        dismiss();
      });
    } else {
      row.setOnClickListener(v -> {
        // Must come before building the intent, because getSelectedEmailExt reads the selected
        // email back from contactInfo.
        contactInfo.setSelectedEmail(numberEmail);
        if (isContactEmailReturned) {
          if (listener != null) {
            listener.onClick(numberEmail);
          }
        } else {
          Intent intent = EmailContactActivity.getIntent(getContext(), contactInfo.getAgentSignature(), contactInfo.getClientAgentId(),
              contactInfo.getFollowupDashboardQueueId(), ContactExtensionsKt.getSelectedEmailExt(contactInfo), contactInfo.getScriptId(), contactInfo.getFullName(), contactInfo.getUsaa(), isUSAA);
          getContext().startActivity(intent);
        }
        dismiss();
      });
    }
    root.addView(row);
  }

  private void createEmptyRow(LinearLayout root) {
    // A spacer is added only when there are more than five real rows: six rows give a seventh,
    // blank one, while exactly five give none. Its views are INVISIBLE rather than GONE, so it
    // keeps a row's height, and it has no click listener.
    if (mRowCounter > 5) {
      View row = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_contact_agent_row, null, false);
      row.findViewById(R.id.type).setVisibility(View.INVISIBLE);
      row.findViewById(R.id.number_email).setVisibility(View.INVISIBLE);
      root.addView(row);
    }
  }

  public boolean isContactEmailReturned() {
    return isContactEmailReturned;
  }

  public void setContactEmailReturned(boolean contactEmailReturned) {
    isContactEmailReturned = contactEmailReturned;
  }
}
