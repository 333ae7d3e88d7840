package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.CardView;
import android.telephony.PhoneNumberUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.meeting.MeetingDisplay;
import com.jallelio.myzap.data.utils.ValidationUtils;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.contact.contactdialog.ContactDialog;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;

import java.util.List;

/**
 * Reminder card for SMS or email. The mode comes from an XML attribute and sets labels, icon and
 * how detail strings are formatted.
 */
public class ReminderCardView extends CardView {
    private TextView mRemindersTitle;
    private AppCompatCheckBox mReminderCheckBox;
    private ScheduleAppointmentInfoRow mAgentDetail;
    private ScheduleAppointmentInfoRow mContactDetail;
    private TextView mReminderDescription;

    private boolean isTextReminder;
    private boolean hideReminderTitle;
    private boolean enabledButtons;
    private boolean isLocked;

    private ImageView mIconIv;

    /**
     * OnClick Listener that will be triggered once the reminders checkbox is clicked.
     *
     * This listener makes sure that the values in the agent/contact field are not empty before enabling the checkbox.
     * If the values in the fields are invalid, displays a toast with an error message and automatically disables the checkbox.
     */
    private CompoundButton.OnCheckedChangeListener mCheckedClickedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (areValuesInvalid()) {
                // Picks the agent message when the agent detail is null, otherwise the contact
                // message, each in its text or email form.
                int errorMessage = getAgentDetail() == null ? (isTextReminder ?
                        R.string.reminder_no_agent_text_err : R.string.reminder_no_agent_email_err) :
                        (isTextReminder ?
                                R.string.reminder_no_contact_text_err : R.string.reminder_no_contact_email_err);
                UIUtils.showCenterToast(getContext(), getContext().getString(errorMessage));
                compoundButton.setChecked(false);
            }
        }
    };

    //region - Constructors
    public ReminderCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        inflateView(context);
    }

    /**
     * Sets the attributes passed from the widget's xml.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Reads styleable entries by raw index (0 hide-title, 1 locked, 2 text-reminder), so
            // these indices must match the attribute order declared for ReminderCardView.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReminderCardView);
            isTextReminder = a.getBoolean(2, false);
            hideReminderTitle = a.getBoolean(0, false);
            isLocked = a.getBoolean(1, false);
            a.recycle();
        }
        // Buttons start enabled whether or not attributes were given; only disableButtons turns
        // them off.
        enabledButtons = true;
    }

    /**
     * Inflates the widget from xml.
     */
    private void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.comp_reminders_cardview, this, true);
    }
    //endregion

    /**
     * Inits the widget's views.
     *
     * Sets the internal listeners and calls the super's onFinishInflate method so that views can be initialized
     * and references to them avoid duplicate findViewById() calls!
     */
    @Override
    protected void onFinishInflate() {
        // Views are looked up here rather than in the constructor, so calling setters before
        // inflation finishes would hit null fields.
        super.onFinishInflate();
        initViews();
    }

    /**
     * Gets the references from the views inside the cardview.
     *
     * Initializes the text of views related to its type (sms/email) and its state.
     */
    private void initViews() {
        mRemindersTitle = findViewById(R.id.reminders_title_schedule_appointment);
        mReminderCheckBox = findViewById(R.id.email_checkbox_schedule_appointment);
        mReminderDescription = findViewById(R.id.email_reminder_text_schedule_appointment);
        mIconIv = findViewById(R.id.image_reminder_email);

        mAgentDetail = findViewById(R.id.agent_email_schedule_appointment);
        mContactDetail = findViewById(R.id.contact_email_schedule_appointment);

        mAgentDetail.hideBottomDivider();
        mContactDetail.hideBottomDivider();

        mReminderCheckBox.setOnCheckedChangeListener(mCheckedClickedListener);

        // Hides title if the hide-title attribute was set to true.
        if (hideReminderTitle) {
            hideRemindersTitle();
        }

        // Sets the initial status of views based on the text reminder attribute.
        if (isTextReminder) {
            initTextModeViews();
        } else {
            initEmailModeViews();
        }
    }

    /**
     * Hides the reminder title.
     */
    public void hideRemindersTitle() {
        mRemindersTitle.setVisibility(GONE);
    }

    //region - Tasks
    public Boolean isReminderChecked() {
        return mReminderCheckBox.isChecked();
    }

    public void setReminderChecked(boolean checked) {
        mReminderCheckBox.setChecked(checked);
    }

    /**
     * Allow the reminder cardview to be enabled/disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Only the checkbox changes state; the card itself and its rows are not disabled.
        mReminderCheckBox.setEnabled(enabled);
    }

    //endregion

    //region - Agent
    /**
     * Sets the agent detail (first row).
     */
    public void setAgentDetail(String agentDetail) {
        mAgentDetail.setData(formatDetailString(agentDetail));
    }

    /**
     * Gets the information inside the agent detail (first row).
     */
    public String getAgentDetail() {
        return mAgentDetail.getData();
    }
    //endregion

    //region - Contact
    /**
     * If the contact detail is empty, uses the "unavailable" string instead.
     *
     * Otherwise, for text reminders it formats the detail as a phone number and replaces any dots with dashes;
     * for email reminders the detail is used as is.
     *
     * @param detail Detail string to be formatted
     * @return Formatted string that will be used to display the value of the reminder contact detail.
     */
    private String formatDetailString(String detail) {
        if (StringUtils.isEmpty(detail)) return getContext().getString(R.string.unavailable);
        // For text reminders the number is formatted and dots are turned into dashes. Email values
        // pass through unchanged.
        return isTextReminder ?
                PhoneNumberUtils.formatNumber(detail).replace('.', '-') : detail;
    }

    /**
     * Sets the contact detail (second row) with a formatted phone/email string.
     *
     * @param address Formatted detail string
     */
    public void setContactDetail(String address) {
        mContactDetail.setData(formatDetailString(address));
    }

    /**
     * Sets the contact detail (second row) with a formatted phone/email string from the first element in a list(if it is not empty).
     *
     * @param list Formatted detail string inside a list
     */
    public void setContactDetail(List<String> list) {
        // An empty or null list leaves the current contact detail as it was.
        if (StringUtils.isEmpty(list)) return;
        mContactDetail.setData(formatDetailString(list.get(0)));
    }

    /**
     * Gets the formatted contact detail (second row).
     *
     * @return Formatted contact detail
     */
    public String getContactDetail() {
        return mContactDetail.getData();
    }

    public void disableClickListener() {
        mContactDetail.disableDataClickListener();
    }

    public void setContactEmailClickListener(View.OnClickListener contactEmailClick) {
        // Once disableButtons has run, new click listeners are ignored.
        if (enabledButtons) {
            mContactDetail.setDataClickListener(contactEmailClick);
        }
    }

    public void turnOffReminderCheckBoxListener() {
        mReminderCheckBox.setOnCheckedChangeListener(null);
    }

    public void turnOnReminderCheckBoxListener() {
        // Does not re-attach the listener after disableButtons, which keeps a disabled card from
        // validating again.
        if (enabledButtons) {
            mReminderCheckBox.setOnCheckedChangeListener(mCheckedClickedListener);
        }
    }

    /**
     * Sets a new onClickListener to the contact detail row, if the contact's email list has more than one element.
     *
     * Otherwise, disables the click listener on the row.
     *
     * @param contact Instance of the ContactInfo that will be displayed on the dialog when the row is clicked (contains the list of emails)
     */
    public void setContactEmailClickListener(ContactInfo contact) {
        // A picker dialog only makes sense when there is more than one email to choose from; with
        // one or none the row is not clickable.
        if (enabledButtons && contact.getContactAddress().getEmailAddress().size() > 1) {
            mContactDetail.setDataClickListener(v -> {
                ContactDialog dialog = new ContactDialog(getContext(), contact, false, true, true);
                dialog.setContactEmailReturned(true);
                dialog.setListener(selectedItemEmail -> {
                    if (!StringUtils.isEmpty(selectedItemEmail)) {
                        // The selected email is stored unformatted, unlike values set through
                        // formatDetailString.
                        mContactDetail.setData(selectedItemEmail);
                    }
                });
                dialog.show();
            });
        } else {
            mContactDetail.disableDataClickListener();
        }
    }

    /**
     * Sets a new onClickListener to the contact detail row, if the contact's phone list has more than one element.
     *
     * Otherwise, disables the click listener on the row.
     *
     * @param contact Instance of the ContactInfo that will be displayed on the dialog when the row is clicked (contains the list of phones)
     */
    public void setContactPhoneClickListener(ContactInfo contact) {
        if (enabledButtons && contact.getContactPhone().getPhone().size() > 1) {
            mContactDetail.setDataClickListener(v -> {
                ContactDialog dialog = new ContactDialog(getContext(), contact, true, false, true);
                dialog.setContactEmailReturned(true);
                dialog.setListener(selectedItem -> {
                    if (!StringUtils.isEmpty(selectedItem)) {
                        // Only dots are replaced here; the full phone formatting used by
                        // formatDetailString is not applied.
                        mContactDetail.setData(selectedItem.replace(".", "-"));
                    }
                });
                dialog.show();
            });
        } else {
            mContactDetail.disableDataClickListener();
        }
    }

    /**
     * Disables the contact detail row and sets its text to the one passed as parameter.
     *
     * @param text Text that will be used as string for contact detail row
     */
    public void disableContactEmail(String text) {
        mContactDetail.setData(text);
        mContactDetail.disableDataClickListener();
    }
    //endregion

    /**
     * Checks if the values inside the agent/contact detail field are invalid.
     *
     * If the fields are invalid, then disable reminder.
     *
     * @return true if the card is not locked and any value is missing, empty or invalid, otherwise false.
     */
    private boolean areValuesInvalid() {
        // A locked card never counts as invalid, so it can be checked without agent or contact
        // details.
        return !isLocked && (getAgentDetail() == null || getContactDetail() == null || !isValid(getAgentDetail()) ||
        !isValid(getContactDetail()) || "".equals(getAgentDetail()) || "".equals(getContactDetail()));
    }

    /**
     * Checks if a detail string is a valid phone number or email address.
     *
     * @param detail String that will be validated
     * @return True if value is valid, false otherwise
     */
    private boolean isValid(String detail) {
        return ValidationUtils.isValidPhonePattern(detail) ||
                ValidationUtils.isValidEmailAddress(detail);
    }

    /**
     * Sets the default detail (email address or phone number) based on the MeetingDisplay information.
     */
    public void setContactDetail(MeetingDisplay meetingDisplay) {
        // Picks the phone or email from the meeting to match the card's mode, then applies the
        // usual formatting.
        String recipient = isTextReminder ?
                meetingDisplay.getSelectedClientPhoneNumber() :
                meetingDisplay.getSelectedClientEmailAddress();
        setContactDetail(recipient);
    }

    public void disableButtons()
    {
        enabledButtons=false;
        mAgentDetail.disableDataClickListener();
        mContactDetail.disableDataClickListener();
        mReminderCheckBox.setEnabled(false);
    }

    //region - Text/Email Mode Views
    /**
     * Initializes the views from the cardview as SMS-related views.
     */
    private void initTextModeViews() {
        mAgentDetail.setTitle(getContext().getString(R.string.reminder_agent_text));
        mContactDetail.setTitle(getContext().getString(R.string.reminder_contact_text));
        mReminderDescription.setText(getContext().getString(R.string.reminder_text_description));
        mIconIv.setImageResource(R.drawable.ic_text_circle);
        mRemindersTitle.setText(getContext().getString(R.string.reminder_text_title));
    }

    /**
     * Initializes the views from the cardview as email-related views.
     */
    private void initEmailModeViews() {
        mAgentDetail.setTitle(getContext().getString(R.string.reminder_agent_email));
        mContactDetail.setTitle(getContext().getString(R.string.reminder_contact_email));
        mReminderDescription.setText(getContext().getString(R.string.reminder_email_description));
        mRemindersTitle.setText(getContext().getString(R.string.reminder_email_title));
        mIconIv.setImageResource(R.drawable.ic_email_reminder);
    }
    //endregion
}
