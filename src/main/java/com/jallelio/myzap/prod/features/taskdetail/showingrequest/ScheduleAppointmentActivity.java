/*
 * onCreate binds the appointment card and the two reminder cards, then calls the presenter in
 * order: viewCreated, loadScheduleRequest with the three extras, then loadAgentInfo. The presenter
 * answers through the View methods here, which fill the cards and toggle the save item. The date
 * and time pickers start from the card's current date and report through onDateSet and onTimeSet,
 * which only change the labels. Save reads every value back from the cards at tap time and passes
 * it to scheduleAppointment.
 */
package com.jallelio.myzap.prod.features.taskdetail.showingrequest;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.taskdetail.TaskDetail;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.ReminderCardView;
import com.jallelio.myzap.prod.components.ScheduleAppointmentInfoCardView;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.utils.DialogUtil;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Schedules or reschedules the appointment of a showing request or listing appointment. Extras:
 * request_type, schedule_request_id and previous_status. RESULT_OK tells the caller to reload.
 */
public class ScheduleAppointmentActivity extends BasePresenterActivity<ScheduleAppointmentContract.Presenter>
        implements ScheduleAppointmentContract.View, DialogUtil.DateTimeChangeListener {

    private ScheduleAppointmentInfoCardView mAppointmentComponent;
    private ReminderCardView mEmailReminderComponent;
    private ReminderCardView mTextReminderComponent;
    /**
     * Null until onCreateOptionsMenu runs, so the save toggles check for null.
     */
    private MenuItem saveMenu;

    /**
     * The lambdas read mAppointmentComponent when clicked, so they see the card bound in onCreate,
     * although the fields are set at construction.
     */
    private View.OnClickListener mScheduleDateClickListener = view ->
            DialogUtil.createDatePickerDialog(this, mAppointmentComponent.getDateObj(), this);
    private View.OnClickListener mScheduleTimeClickListener = view ->
            DialogUtil.createTimePickerDialog(this, mAppointmentComponent.getDateObj(), this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_appointment);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mAppointmentComponent = findViewById(R.id.appointment_schedule_appointment);
        mEmailReminderComponent = findViewById(R.id.reminder_email_component);
        mTextReminderComponent = findViewById(R.id.reminder_text_component);

        // viewCreated goes first so proxy users are disabled before anything loads;
        // loadScheduleRequest stores the request type that scheduleAppointment later relies on.
        getPresenter().viewCreated();
        // Missing extras arrive as null.
        getPresenter().loadScheduleRequest(getIntent().getStringExtra("request_type"),
                getIntent().getStringExtra("schedule_request_id"),
                getIntent().getStringExtra("previous_status"));
        getPresenter().loadAgentInfo();
    }

    @Override
    protected void injectDependencies() {
        ZapApplication.get(this).getApplicationComponent().getPresenterComponent()
                .presenterModule(new Presenter2Module()).build().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_schedule_appointment, menu);
        saveMenu = menu.findItem(R.id.save_schedule_appointment);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up acts as back with no result set, so the caller gets no RESULT_OK.
                onBackPressed();
                return true;
            case R.id.save_schedule_appointment:
                // Hour, minute and AM/PM are passed as the card's strings and the date object
                // supplies the day; the reminder cards give their checkbox state, contact and
                // agent details.
                getPresenter().scheduleAppointment(mAppointmentComponent.getDateObj(),
                        mAppointmentComponent.getHour(), mAppointmentComponent.getMin(),
                        mAppointmentComponent.getAmPm(),
                        mEmailReminderComponent.isReminderChecked(),
                        mEmailReminderComponent.getContactDetail(),
                        mEmailReminderComponent.getAgentDetail(),
                        mTextReminderComponent.isReminderChecked(),
                        mTextReminderComponent.getContactDetail(),
                        mTextReminderComponent.getAgentDetail());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void displayScheduleRequest(TaskDetail task, Date appointmentDate) {
        mAppointmentComponent.setContactName(StringUtils.sanitizeContactName(task.getClientName()));
        mAppointmentComponent.setAddress(task.hasDisplayAddress() ? task.getDisplayAddress() : "");
        // Reuses the picker callbacks so the first labels are formatted exactly as later picks
        // are.
        onDateSet(appointmentDate);
        onTimeSet(appointmentDate);
        mAppointmentComponent.setScheduleDateClickListener(mScheduleDateClickListener);
        mAppointmentComponent.setScheduleStartTimeClickListener(mScheduleTimeClickListener);
    }

    @Override
    public void onDateSet(Date date) {
        // Formatted in the device locale: abbreviated month, two-digit day, four-digit year.
        mAppointmentComponent.setScheduleDate(new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(date));
    }

    @Override
    public void onTimeSet(Date time) {
        // Twelve-hour clock with a marker, e.g. 14:07 shows as 02:07 PM in an English locale.
        mAppointmentComponent.setScheduleStartTime(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(time));
    }

    @Override
    public void displayContactReminderInfo(String contactEmail, String contactPhone, ContactInfo contactInfo) {
        mEmailReminderComponent.setContactDetail(contactEmail);
        mTextReminderComponent.setContactDetail(contactPhone);
        // The whole ContactInfo goes to the cards for their click listeners; only the string
        // details are shown.
        mEmailReminderComponent.setContactEmailClickListener(contactInfo);
        mTextReminderComponent.setContactPhoneClickListener(contactInfo);
    }

    @Override
    public void setAgentInfo(String agentEmail, String agentPhone) {
        mEmailReminderComponent.setAgentDetail(agentEmail);
        mTextReminderComponent.setAgentDetail(agentPhone);
    }

    @Override
    public void hideReminders() {
        // Hidden cards are still read on save, but the listing path of the presenter ignores their
        // values.
        mEmailReminderComponent.setVisibility(View.GONE);
        mTextReminderComponent.setVisibility(View.GONE);
    }

    @Override
    public void enableSaveButton() {
        if (saveMenu != null) {
            saveMenu.setEnabled(true);
        }
    }

    @Override
    public void disableSaveButton() {
        if (saveMenu != null) {
            saveMenu.setEnabled(false);
        }
    }

    @Override
    public void disableAllButtons() {
        // disableSaveButton does nothing if the menu is not yet created.
        disableSaveButton();
        mAppointmentComponent.disableButtons();
        mEmailReminderComponent.disableButtons();
        mTextReminderComponent.disableButtons();
    }

    @Override
    public void displaySuccess(@StringRes int messageResId) {
        UIUtils.showCenterToast(this, messageResId);
        // The result is set before finish so it is delivered to the caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void closeScreen() {
        // Leaves without RESULT_OK; the presenter calls this after a failed load.
        finish();
    }

    @Override
    public void displayError(int errorMessage) {
        // Only a toast; the screen stays open, and the presenter enables save again after a failed
        // update.
        UIUtils.showCenterToast(this, errorMessage);
    }
}
