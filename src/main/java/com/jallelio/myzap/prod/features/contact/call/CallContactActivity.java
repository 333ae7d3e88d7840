package com.jallelio.myzap.prod.features.contact.call;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.repository.scripts.ScriptType;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.PrivateNotes;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.contact.ContactExtensionsKt;
import com.jallelio.myzap.prod.features.contact.event.ContactInfoUpdateEvent;
import com.jallelio.myzap.prod.features.scripts.ScriptChooserActivity;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import javax.inject.Inject;

/**
 * Call screen: shows the contact's number and call script, dials the number, and logs whether the
 * contact was reached with an optional note.
 */
public class CallContactActivity extends BasePresenterActivity<CallContactContract.Presenter> implements CallContactContract.View {

    private static final String ARG_CLIENT_AGENT_ID = "clientAgentId";
    private static final String ARG_PHONE = "phone";
    private static final String ARG_FOLLOWUP_QUEUE_ID = "followupQueueId";
    private static final String ARG_SCRIPT_ID = "scriptId";
    private static final String ARG_FIRST_NAME = "firstName";
    private static final String ARG_LAST_NAME = "lastName";
    private static final String ARG_FULL_NAME = "fullName";
    private static final String ARG_IS_USAA = "isUsaa";
    private static final String ARG_SHOW_LOAD_SCRIPT = "showLoadScript";
    private static final int REQ_CODE_SCRIPT = 1;
    private static final int MAX_CHARS = 500;

    @Inject
    RxBus rxBus;

    private TextView scriptSubject;
    private TextView scriptText;
    private RadioGroup resultGroup;
    private PrivateNotes callNote;
    private Button saveButton;
    private ProgressBar progressBar;

    private int clientAgentId;
    private String phone;
    private Integer followupQueueId;
    private int scriptId;

    public static Intent getIntent(Context context, int clientAgentId, String phone, Integer followupQueueId, int scriptId,
                                   String firstName, String lastName, String fullName, boolean isUsaa, boolean showLoadScript) {
        return new Intent(context, CallContactActivity.class)
                .putExtra(ARG_CLIENT_AGENT_ID, clientAgentId)
                .putExtra(ARG_PHONE, phone)
                .putExtra(ARG_FOLLOWUP_QUEUE_ID, followupQueueId)
                .putExtra(ARG_SCRIPT_ID, scriptId)
                .putExtra(ARG_FIRST_NAME, firstName)
                .putExtra(ARG_LAST_NAME, lastName)
                .putExtra(ARG_FULL_NAME, fullName)
                .putExtra(ARG_IS_USAA, isUsaa)
                .putExtra(ARG_SHOW_LOAD_SCRIPT, showLoadScript);
    }

    public static Intent getIntent(Context context, ContactInfo contactInfo, boolean isUsaa) {
        return getIntent(context, contactInfo.getClientAgentId(), ContactExtensionsKt.getSelectedPhoneNumberExt(contactInfo),
                contactInfo.getFollowupDashboardQueueId(), contactInfo.getScriptId(), contactInfo.getFirstName(),
                contactInfo.getLastName(), contactInfo.getFullName(), isUsaa, contactInfo.isPhoneFollowUp());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_contact);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        clientAgentId = intent.getIntExtra(ARG_CLIENT_AGENT_ID, 0);
        phone = intent.getStringExtra(ARG_PHONE);
        // A missing or null queue id stays null, so the note is not tied to a follow-up.
        followupQueueId = intent.hasExtra(ARG_FOLLOWUP_QUEUE_ID) ? (Integer) intent.getSerializableExtra(ARG_FOLLOWUP_QUEUE_ID) : null;
        scriptId = intent.getIntExtra(ARG_SCRIPT_ID, 0);
        String fullName = intent.getStringExtra(ARG_FULL_NAME);
        if (TextUtils.isEmpty(fullName)) {
            fullName = StringUtils.sanitizeContactName(intent.getStringExtra(ARG_FIRST_NAME),
                    StringUtils.sanitizeContactName(intent.getStringExtra(ARG_LAST_NAME)));
        }

        ((TextView) findViewById(R.id.call_contact_name)).setText(StringUtils.sanitizeContactName(fullName));
        ((TextView) findViewById(R.id.call_phone_number)).setText(phone);
        scriptSubject = findViewById(R.id.call_script_subject);
        scriptText = findViewById(R.id.call_script);
        resultGroup = findViewById(R.id.call_result_group);
        progressBar = findViewById(R.id.progress);
        callNote = findViewById(R.id.call_note);
        callNote.setMaxCount(MAX_CHARS);
        callNote.hideSaveNoteButton();
        saveButton = findViewById(R.id.call_save);
        saveButton.setOnClickListener(v -> saveCall());
        findViewById(R.id.call_button).setOnClickListener(v -> dial());
        View chooseScript = findViewById(R.id.call_choose_script);
        chooseScript.setVisibility(intent.getBooleanExtra(ARG_SHOW_LOAD_SCRIPT, false) ? View.VISIBLE : View.GONE);
        chooseScript.setOnClickListener(v ->
                startActivityForResult(ScriptChooserActivity.getIntent(this, ScriptType.CALL), REQ_CODE_SCRIPT));

        getPresenter().loadScript(scriptId, clientAgentId);
    }

    @Override
    protected void injectDependencies() {
        ZapApplication.get(this)
                .getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);
    }

    private void dial() {
        if (TextUtils.isEmpty(phone)) {
            displayError(R.string.call_no_phone);
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (ActivityNotFoundException e) {
            displayError(R.string.call_no_phone_app);
        }
    }

    private void saveCall() {
        int checked = resultGroup.getCheckedRadioButtonId();
        if (checked == -1) {
            displayError(R.string.call_result_required);
            return;
        }
        getPresenter().logCall(clientAgentId, checked == R.id.call_result_reached, callNote.getText().trim(), phone,
                followupQueueId, scriptId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_SCRIPT && resultCode == RESULT_OK && data != null) {
            displayScript(data.getStringExtra(ScriptChooserActivity.RESULT_SUBJECT),
                    data.getStringExtra(ScriptChooserActivity.RESULT_DESCRIPTION));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayScript(String subject, String script) {
        scriptSubject.setText(subject);
        scriptSubject.setVisibility(TextUtils.isEmpty(subject) ? View.GONE : View.VISIBLE);
        scriptText.setText(script == null ? "" : android.text.Html.fromHtml(script));
        scriptText.setVisibility(TextUtils.isEmpty(script) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void enableSaveButton(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    @Override
    public void displaySuccess() {
        getAnalytics().logEventComplete("log_call");
        UIUtils.showCenterToast(this, R.string.call_note_success);
        // The profile reloads so the new touchpoint and compliance state show.
        rxBus.send(new ContactInfoUpdateEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void displayError(int id) {
        UIUtils.showCenterToast(this, id);
    }
}
