/*
 * Builds the email screen: the title follows the emailType extra, the recipient name is shown as
 * given, and the presenter is asked at once to load the email for clientAgentId. The send and
 * preview buttons both pass the message box's current text, so edits take effect only when one of
 * them is pressed. The presenter answers through the View methods below, which only set widget
 * state. enableSend switches both buttons together, so previewing is off whenever sending is.
 */
package com.jallelio.myzap.prod.features.contact.agentemails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.utils.UIUtils;

/**
 * Welcome (type 1), review (type 2) or share-app (type 3) email to one contact: the agent may edit
 * the message, sees the html preview and sends it.
 */
public class EmailPreviewActivity extends BasePresenterActivity<EmailPreviewContract.Presenter> implements EmailPreviewContract.View {

    private EditText message;
    private TextView subject;
    private WebView preview;
    private Button sendButton;
    private Button previewButton;
    private ProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_preview);
        // A missing extra falls back to the welcome type, 1.
        int emailType = getIntent().getIntExtra("emailType", EmailPreviewContract.EMAIL_TYPE_WELCOME);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // For example, emailType 3 picks the share-app title, while any value other than 2 or
            // 3, such as 1 or 0, gets the welcome title.
            getSupportActionBar().setTitle(emailType == EmailPreviewContract.EMAIL_TYPE_REVIEW ? R.string.title_review_email
                    : emailType == EmailPreviewContract.EMAIL_TYPE_SHARE_APP ? R.string.title_share_app_email
                    : R.string.title_welcome_email);
        }
        ((TextView) findViewById(R.id.email_preview_to)).setText(getIntent().getStringExtra("clientName"));
        subject = findViewById(R.id.email_preview_subject);
        message = findViewById(R.id.email_preview_message);
        preview = findViewById(R.id.email_preview_webview);
        progressBar = findViewById(R.id.progress);
        sendButton = findViewById(R.id.email_preview_send);
        previewButton = findViewById(R.id.email_preview_update);
        sendButton.setOnClickListener(v -> getPresenter().sendEmail(message.getText().toString()));
        previewButton.setOnClickListener(v -> getPresenter().updatePreview(message.getText().toString()));

        // Missing extras default to id 0 and a customer who is not new; the presenter keeps the id
        // for later preview and send calls.
        getPresenter().loadEmail(getIntent().getIntExtra("clientAgentId", 0), emailType,
                getIntent().getBooleanExtra("isNewCustomer", false));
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up just closes the screen.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
    public void displayEmail(String subjectText, String messageText) {
        subject.setText(subjectText);
        message.setText(messageText);
    }

    @Override
    public void displayPreview(String html) {
        // A null html loads an empty page; with a null base URL the content loads as about:blank.
        preview.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }

    @Override
    public void enableSend(boolean enabled) {
        sendButton.setEnabled(enabled);
        previewButton.setEnabled(enabled);
    }

    @Override
    public void displaySuccess() {
        UIUtils.showCenterToast(this, R.string.email_sent_success);
        // Closes the screen after the toast, since the email has been sent.
        finish();
    }

    @Override
    public void displayError(int id) {
        // id is a string resource id.
        UIUtils.showCenterToast(this, id);
    }
}
