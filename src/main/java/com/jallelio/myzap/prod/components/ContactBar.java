/*
 * Drives a row of four action buttons (call, email, text and touchpoint) whose enabled state
 * follows the contact most recently bound. The constructor inflates the buttons and starts them
 * all disabled. bindContact then stores the contact, pulls out its email and phone lists, and
 * turns on each button group only when its data is present. Callers read the buttons, lists and
 * contact back through the getters to attach their own actions, and disableAllButtons hands every
 * button to UIUtils.disableButton whatever data is bound.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.contact.EmailAddress;
import com.jallelio.myzap.data.model.contact.Phone;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.UIUtils;

import java.util.List;

public class ContactBar extends LinearLayout {

    private Button callButton;
    private Button emailButton;
    private Button textButton;
    private Button touchpointButton;

    private ContactInfo contact;
    private List<Phone> phones;
    private List<EmailAddress> emails;

    public ContactBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public List<EmailAddress> getEmails() {
        return emails;
    }

    public Button getCallButton() {
        return callButton;
    }

    public Button getEmailButton() {
        return emailButton;
    }

    public Button getTextButton() {
        return textButton;
    }

    public Button getTouchPointButton() {
        return touchpointButton;
    }

    public ContactInfo getContact() {
        return contact;
    }

    /**
     * Dims through UIUtils.disableButton with an alpha level of 120, not the 0.75 float alpha that
     * setButtonEnabled uses. A later bindContact call can switch buttons back on through
     * setButtonEnabled.
     */
    public void disableAllButtons(){
        int disabledAlphaLevel = 120;
        UIUtils.disableButton(callButton, disabledAlphaLevel);
        UIUtils.disableButton(emailButton, disabledAlphaLevel);
        UIUtils.disableButton(textButton, disabledAlphaLevel);
        UIUtils.disableButton(touchpointButton, disabledAlphaLevel);
        callButton.setEnabled(false);
    }

    /**
     * When the inflater service is null, nothing is inflated and the button fields stay null,
     * which is why setButtonEnabled checks for null.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View progressView = inflater.inflate(R.layout.comp_contact_bar, this, true);
            this.callButton = progressView.findViewById(R.id.call_button);
            this.emailButton = progressView.findViewById(R.id.email_button);
            this.textButton = progressView.findViewById(R.id.text_button);
            this.touchpointButton = progressView.findViewById(R.id.touchpoint_button);

            // Every button starts disabled until bindContact supplies data.
            setNoteEnabled(false);
            setEmailEnabled(false);
            setPhoneEnabled(false);
        }
    }

    /**
     * Enabled buttons get full opacity and disabled ones drop to 75%. A null view is skipped.
     */
    private void setButtonEnabled(View button, boolean enable) {
        if (button != null) {
            button.setEnabled(enable);
            button.setAlpha(enable ? 1.0f : 0.75f);
        }
    }

    /**
     * Call and text are switched together because both depend on the same phone list.
     */
    private void setPhoneEnabled(boolean enable) {
        setButtonEnabled(callButton, enable);
        setButtonEnabled(textButton, enable);
    }

    private void setEmailEnabled(boolean enable) {
        setButtonEnabled(emailButton, enable);
    }

    private void setNoteEnabled(boolean enable) {
        setButtonEnabled(touchpointButton, enable);
    }

    /**
     * A null contact, or a contact with no address or phone block, leaves the matching list null.
     * Example: a contact with two phones and no address enables call and text, disables email, and
     * enables touchpoint, since the contact itself is non-null.
     */
    public void bindContact(ContactInfo contact) {
        this.contact = contact;

        if (contact != null && contact.getContactAddress() != null) {
            this.emails = contact.getContactAddress().getEmailAddress();
        } else {
            this.emails = null;
        }
        if (contact != null && contact.getContactPhone() != null) {
            this.phones = contact.getContactPhone().getPhone();
        } else {
            this.phones = null;
        }

        // An empty list counts the same as a missing one, so a phone block with zero entries keeps
        // call and text disabled.
        setPhoneEnabled(phones != null && phones.size() > 0);
        setEmailEnabled(emails != null && emails.size() > 0);
        setNoteEnabled(contact != null);
    }
}
