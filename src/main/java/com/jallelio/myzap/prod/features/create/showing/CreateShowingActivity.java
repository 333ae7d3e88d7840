/*
 * Screen for scheduling a showing. The user picks a property and a contact through a search screen
 * started for a result, sets the date and time through pickers, and turns email and text reminders
 * on or off. The presenter supplies agent details on start and fills the initial appointment row;
 * it also loads reminder details when a contact is chosen, then validates the input and saves the
 * request. The save menu item stays disabled while a save is in flight and is re-enabled when
 * validation fails or an error is shown. Success finishes the activity with RESULT_OK.
 */
package com.jallelio.myzap.prod.features.create.showing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.search.contact.Contact;
import com.jallelio.myzap.data.model.search.home.MlsHome;
import com.jallelio.myzap.data.model.taskdetail.ShowingRequestTask;
import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.AddButton;
import com.jallelio.myzap.prod.components.Property;
import com.jallelio.myzap.prod.components.ReminderCardView;
import com.jallelio.myzap.prod.components.ScheduleAppointmentInfoCardView;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.DialogUtil;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class CreateShowingActivity extends BasePresenterActivity<CreateShowingContract.Presenter>
        implements CreateShowingContract.View, DialogUtil.DateTimeChangeListener {

    @Inject Cache cache;

    private AddButton mAddContactButton;
    private Button mEditContactButton;
    private AddButton mAddPropertyButton;
    private Property mPropertyComponent;
    private ReminderCardView mEmailReminderComponent;
    private ReminderCardView mTextReminderComponent;
    private ScheduleAppointmentInfoCardView mAppointmentComponent;


    private LinearLayout mAddPropertyLinearLayout;
    private LinearLayout mAddContactLinearLayout;

    /**
     * Built only after the save item passes validation; holds the request that was last sent.
     */
    private ShowingRequestTask mShowingRequestTask;
    /**
     * mMlsHome and mContact stay null until their search results return. isValid receives both
     * before createShowingRequestTask dereferences them.
     */
    private MlsHome mMlsHome;
    private Contact mContact;
    /**
     * Assigned in onCreateOptionsMenu, so the enable and disable methods and displayError depend
     * on the menu having been created.
     */
    private MenuItem saveMenu;

    /**
     * Request code 5 returns a property and 0 returns a contact; onActivityResult switches on
     * these same numbers.
     */
    private View.OnClickListener mAddPropertyTextViewClickListener = view -> IntentUtils.startSearchActivityForResult(CreateShowingActivity.this, 5);
    private View.OnClickListener mPropertyClickListener = view -> IntentUtils.startSearchActivityForResult(CreateShowingActivity.this, 5);
    private View.OnClickListener mEditContactClickListener = view -> IntentUtils.startSearchActivityForResult(CreateShowingActivity.this, 0);
    /**
     * The pickers report back to this activity's onDateSet and onTimeSet, because the activity is
     * passed as the listener.
     */
    private View.OnClickListener mScheduleDateClickListener = view -> DialogUtil.createDatePickerDialog(this, null, this);
    private View.OnClickListener mScheduleTimeClickListener = view -> DialogUtil.createTimePickerDialog(this, null, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_showing);

        initToolbar();
        // initViews must run before initLayoutClickListeners, which attaches listeners to the
        // views it looks up.
        initViews();
        initLayoutClickListeners();
    }

    @Override protected void onStart() {
        super.onStart();
        // Runs each time the screen starts; the answer arrives through setAgentInfo.
        getPresenter().loadAgentInfo();
    }

    @Override
    public void enableSaveButton() {
        saveMenu.setEnabled(true);
    }

    @Override
    public void disableSaveButton() {
        saveMenu.setEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_create_showing, menu);
        saveMenu = menu.findItem(R.id.save_showing);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.save_showing:
                // Disabled before validation so that a repeated tap cannot send the request twice.
                // It is re-enabled right away when validation fails, or later by displayError.
                saveMenu.setEnabled(false);
                if (getPresenter().isValid(mMlsHome, mContact, getString(R.string.status_scheduled), mAppointmentComponent.getScheduleDate())) {
                    mShowingRequestTask = createShowingRequestTask();
                    getPresenter().saveShowingRequest(mShowingRequestTask);
                } else {
                    saveMenu.setEnabled(true);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override public void onDateSet(Date date) {
        // Formats the date as a short month name, a two-digit day and a four-digit year in the
        // device locale. This is the text the appointment row shows and that isValid later
        // receives through getScheduleDate.
        String displayDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(date);
        mAppointmentComponent.setScheduleDate(displayDate);
    }

    @Override public void onTimeSet(Date time) {
        // Uses a 12-hour clock with an AM/PM marker; for example, five past nine in the evening
        // shows as "09:05 PM".
        String displayTime = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(time);
        mAppointmentComponent.setScheduleStartTime(displayTime);
    }

    @Override public void setAgentInfo(String agentEmail, String agentPhone) {
        mEmailReminderComponent.setAgentDetail(agentEmail);
        mTextReminderComponent.setAgentDetail(agentPhone);
    }

    private void initToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initViews() {
        mAddPropertyLinearLayout = findViewById(R.id.add_property_linear_layout);
        mAddPropertyButton = findViewById(R.id.showing_add_property_button);
        mPropertyComponent = findViewById(R.id.property_section_create_showing);

        mEmailReminderComponent = findViewById(R.id.reminder_email_component);
        mTextReminderComponent = findViewById(R.id.reminder_text_component);
        mAddContactLinearLayout = findViewById(R.id.add_contact_linear_layout);
        mAddContactButton = findViewById(R.id.showing_add_contact_button);
        mEditContactButton = findViewById(R.id.edit_contact_create_showing);

        mAppointmentComponent = findViewById(R.id.appointment_create_showing);
        // The presenter answers through setInitialAppointmentInfo, so the appointment component
        // must be looked up before this call.
        getPresenter().setInitialAppointmentTime();
    }

    @Override public void setInitialAppointmentInfo(String scheduleDate, String scheduleTime, String agentTitle,
            String agentFirstName) {
        // Hides the rows used only for meetings, fills in today's date and the current time, and
        // wires up the date and time pickers.
        mAppointmentComponent.hideRowsForMeeting();
        mAppointmentComponent.setScheduleDate(DateUtils.todayDate());
        mAppointmentComponent.setScheduleStartTime(DateUtils.todayTime());
        mAppointmentComponent.setScheduleDateClickListener(mScheduleDateClickListener);
        mAppointmentComponent.setScheduleStartTimeClickListener(mScheduleTimeClickListener);
    }

    private void initLayoutClickListeners() {
        // Add Property Button click listener
        mAddPropertyLinearLayout.setOnClickListener(mAddPropertyTextViewClickListener);

        // Edit Property Button click listener
        mPropertyComponent.setPropertyOnClickListener(mPropertyClickListener);


        // Add Contact Button click listener
        mAddContactLinearLayout.setOnClickListener(mEditContactClickListener);

        // Edit Contact Button click listener
        mEditContactButton.setOnClickListener(mEditContactClickListener);

    }

    private ShowingRequestTask createShowingRequestTask() {
        // The contact id is sent as a string, and the date, hour, minute and AM/PM come from the
        // appointment component.
        ShowingRequestTask showing = new ShowingRequestTask(mMlsHome.getMlsNumber(),
                getString(R.string.status_scheduled), mAppointmentComponent.getDateObj(),
                mAppointmentComponent.getHour(), mAppointmentComponent.getMin(), mAppointmentComponent.getAmPm(),
                "", Integer.toString(mContact.getId()), mMlsHome.getMetro(), mMlsHome.getMlsSource(),
                "", "");
        showing.setShouldSendEmail(mEmailReminderComponent.isReminderChecked());
        showing.setShouldSendText(mTextReminderComponent.isReminderChecked());
        // Agent and consumer emails and phones are copied only for reminders that are checked, so
        // an unchecked reminder leaves those fields unset here.
        if (mEmailReminderComponent.isReminderChecked()) {
            showing.setAgentEmail(mEmailReminderComponent.getAgentDetail());
            showing.setConsumerEmail(mEmailReminderComponent.getContactDetail());
        }
        if (mTextReminderComponent.isReminderChecked()) {
            showing.setAgentPhone(mTextReminderComponent.getAgentDetail());
            showing.setConsumerPhone(mTextReminderComponent.getContactDetail());
        }
        return showing;
    }

    @Override protected void injectDependencies() {
        ZapApplication.get(this).getApplicationComponent().getPresenterComponent().build().inject(this);
    }

    @Override
    public void displaySuccess(@StringRes int message) {
        // Logs the analytics event and shows the message, then finishes with RESULT_OK so the
        // caller learns that a showing was added.
        logEventWithSourceName("add_showing");
        UIUtils.showCenterToast(this, message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void displayError(int errorMessage) {
        // A value of -1 stands for no specific message, so the default create-showing error is
        // shown. The save item is then re-enabled for a retry.
        if (errorMessage == -1) {
            errorMessage = R.string.create_showing_err;
        }
        UIUtils.showCenterToast(this, getString(errorMessage));
        saveMenu.setEnabled(true);
    }

    private void displayContactInfo(Contact contact) {
        // The contact's reminder details come back through displayContactReminderInfo. The add
        // button is then restyled as a plain name label with no click listener, no icon and no
        // margins, and the edit button takes over choosing a contact again.
        getPresenter().loadContactInfo(contact.getClientAgentId());
        // Reformat mAddContactButton
        mAddContactButton.setTextColor(ContextCompat.getColor(this, R.color.grey50));
        mAddContactButton.setText(StringUtils.sanitizeContactName(contact.getName()));
        mAddContactButton.setOnClickListener(null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        mAddContactButton.setLayoutParams(params);
        mAddContactButton.hideIcon();

        // Display mEditContactButton
        mEditContactButton.setVisibility(View.VISIBLE);
        mEditContactButton.setLayoutParams(params);
    }

    private void displayPropertyInfo(MlsHome mlsHome) {
        // Stretches the add-property row to full width and shows the property card for the chosen
        // home.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mAddPropertyLinearLayout.setLayoutParams(params);
        mPropertyComponent.setDescription(mlsHome);
        mPropertyComponent.setVisibility(View.VISIBLE);
    }

    @Override public void hidePropertyTitle() {
        mAddPropertyButton.setVisibility(View.GONE);
    }

    @Override public void displayContactReminderInfo(String email, String phone, ContactInfo contactInfo) {
        mEmailReminderComponent.setContactDetail(email);
        mTextReminderComponent.setContactDetail(phone);
        mEmailReminderComponent.setContactEmailClickListener(contactInfo);
        mTextReminderComponent.setContactPhoneClickListener(contactInfo);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result keeps the earlier selection. A new contact unchecks both reminders,
        // so the previous contact's details are not sent unless the user checks them again.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    mContact = IntentUtils.getContactFromBundle(data);
                    displayContactInfo(mContact);
                    mTextReminderComponent.setReminderChecked(false);
                    mEmailReminderComponent.setReminderChecked(false);
                }
                break;
            case 5:
                if (resultCode == RESULT_OK) {
                    mMlsHome = IntentUtils.getMlsHomeFromBundle(data);
                    hidePropertyTitle();
                    displayPropertyInfo(mMlsHome);
                }
        }
    }
}
