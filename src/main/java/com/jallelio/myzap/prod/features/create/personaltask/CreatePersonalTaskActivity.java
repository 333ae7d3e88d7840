package com.jallelio.myzap.prod.features.create.personaltask;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jallelio.myzap.data.model.calendar.CalendarEventObject;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.utils.PermissionUtils;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Creates a personal task with a description and a due date. With calendar sync on, the task is
 * also saved as an event of the "Zap" Google calendar, created on first use.
 */
public class CreatePersonalTaskActivity extends BasePresenterActivity<CreatePersonalTaskContract.Presenter>
        implements CreatePersonalTaskContract.View, DatePickerDialog.OnDateSetListener {

    private static final String CALENDAR_NAME = "Zap";

    @Inject
    @Named("ApplicationPrefs")
    SharedPreferences mPrefs;

    @Inject
    GoogleAccountCredential mCredential;

    private EditText mDescription;
    private TextView mDueDate;
    private Button mCreateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_personal_task);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mDescription = findViewById(R.id.personal_task_description);
        mDueDate = findViewById(R.id.personal_task_due_date);
        mCreateButton = findViewById(R.id.button_create_personal_task);

        mDueDate.setText(R.string.create_person_task_add_due_date_text);
        mDueDate.setOnClickListener(v -> {
            DatePickerFragment datePicker = new DatePickerFragment();
            Bundle args = new Bundle();
            args.putString("date", mDueDate.getText().toString());
            datePicker.setArguments(args);
            datePicker.show(getSupportFragmentManager(), "datePicker");
        });
        mCreateButton.setOnClickListener(v -> createTask());
    }

    @Override
    protected void injectDependencies() {
        ZapApplication.get(this).getApplicationComponent().getPresenterComponent()
                .presenterModule(new Presenter2Module()).build().inject(this);
    }

    /**
     * DatePickerFragment hands the month back 1-based.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        mDueDate.setText(String.format(Locale.US, "%02d/%02d/%d", month, day, year));
    }

    private String getDescription() {
        return mDescription.getText().toString().trim();
    }

    private String getSelectedDate() {
        String date = mDueDate.getText().toString();
        return date.equals(getString(R.string.create_person_task_add_due_date_text)) ? "" : date;
    }

    private void createTask() {
        if (StringUtils.isEmpty(getDescription()) || StringUtils.isEmpty(getSelectedDate())) {
            displayError(R.string.create_personal_task_missing_fields);
            return;
        }
        if (mPrefs.getBoolean("calendar_sync_setting", false)) {
            handleCalendarPermissions();
        } else {
            getPresenter().createNewPersonalTask(getDescription(), getSelectedDate());
        }
    }

    /**
     * Without both calendar permissions the task is still created, only not in the calendar.
     */
    private void handleCalendarPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        getDisposable().add(
                rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                        .subscribe(granted -> {
                            if (granted) {
                                requestGoogleAccount();
                            } else {
                                getPresenter().createNewPersonalTask(getDescription(), getSelectedDate());
                            }
                        }));
    }

    /**
     * Re-entered from the account choice and the Play Services resolution until every
     * precondition holds; the calendar is created only when none is stored yet.
     */
    private void requestGoogleAccount() {
        if (!PermissionUtils.isGooglePlayServicesAvailable(this)) {
            PermissionUtils.acquireGooglePlayServices(this);
        } else if (mCredential.getSelectedAccountName() == null) {
            chooseGoogleAccount();
        } else if (getPresenter().getCreatedCalendarPrefs(CALENDAR_NAME) == null) {
            getPresenter().createCalendarSaveTask(mCredential, createCalendarEventObject(), CALENDAR_NAME);
        } else {
            getPresenter().saveTaskToCalendar(mCredential, createCalendarEventObject(), CALENDAR_NAME);
        }
    }

    private void chooseGoogleAccount() {
        RxPermissions rxPermissions = new RxPermissions(this);
        getDisposable().add(
                rxPermissions.request(Manifest.permission.GET_ACCOUNTS)
                        .subscribe(granted -> {
                            if (granted) {
                                String accountName = mPrefs.getString("google_account_name", null);
                                if (accountName != null) {
                                    mCredential.setSelectedAccountName(accountName);
                                    requestGoogleAccount();
                                } else {
                                    startActivityForResult(mCredential.newChooseAccountIntent(), 1000);
                                }
                            } else {
                                getPresenter().createNewPersonalTask(getDescription(), getSelectedDate());
                            }
                        }));
    }

    /**
     * The event starts at the beginning of the due date.
     */
    private CalendarEventObject createCalendarEventObject() {
        long dueDateMillis = 0L;
        try {
            dueDateMillis = new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(getSelectedDate()).getTime();
        } catch (ParseException e) {
            log(e);
        }
        return new CalendarEventObject.CalendarEventBuilder()
                .eventTitle(getDescription())
                .eventDescription(getDescription())
                .appointmentStartDateMillis(dueDateMillis)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1000:
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                    String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    if (accountName != null) {
                        mPrefs.edit().putString("google_account_name", accountName).apply();
                        mCredential.setSelectedAccountName(accountName);
                        requestGoogleAccount();
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    UIUtils.showCenterToast(this, R.string.select_google_account_cancel);
                }
                break;
            case 1001:
                requestGoogleAccount();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void enableButton() {
        mCreateButton.setEnabled(true);
    }

    @Override
    public void disableButton() {
        mCreateButton.setEnabled(false);
    }

    @Override
    public void displaySuccess(@StringRes int messageResId) {
        UIUtils.showCenterToast(this, messageResId);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void displayError(int errorMessage) {
        UIUtils.showCenterToast(this, errorMessage);
    }
}
