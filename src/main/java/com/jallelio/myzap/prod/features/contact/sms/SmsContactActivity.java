/*
 * Lets the user write an SMS to a contact, logs it through the presenter, then hands the message
 * to the device's SMS app. The intent builders pack either a parcelled ContactInfo or a contact
 * id, a Serializable ContactPhone and a selected number; onCreate unpacks them in loadContactInfo
 * before any view is bound. In share mode the presenter fills in a prepared message, and tapping
 * the phone field opens ContactPhoneSelectDialog to change the number. Sending stores the SMS
 * intent in a field, and displaySuccess or displayError later starts it once the presenter's
 * logging call finishes.
 */
package com.jallelio.myzap.prod.features.contact.sms;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.domain.features.contact.ContactPhone;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.PrivateNotes;
import com.jallelio.myzap.prod.features.contact.ContactExtensionsKt;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.jallelio.myzap.prod.utils.UIUtils;

import org.parceler.Parcels;

public class SmsContactActivity extends BasePresenterActivity<SmsContactContract.Presenter>
        implements SmsContactContract.View, ContactPhoneSelectDialog.SelectPhoneListener {

    public static final String ARG_CONTACT_INFO = "contactInfo";
    public static final String ARG_CONTACT_ID = "arg_contact_id";
    public static final String ARG_CONTACT_PHONE = "arg_contact_phone";
    public static final String ARG_CONTACT_SELECTED_PHONE = "arg_contact_selected_phone";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_SMS_TYPE = "smsType";
    public static final int SMS_TYPE_OTHER = 0;
    public static final int SMS_TYPE_SHARE = 1;

    private static final int MAX_TEXT_COUNT = 2000;

    /**
     * Holds the value of ARG_CONTACT_ID, or -1 when that extra is absent, and is passed to every
     * presenter call.
     */
    private int contactClientAgentId;
    private ContactPhone contactPhone;
    private String selectedPhoneNumber;
    /**
     * Stays null until a number is picked in the dialog, so the label shows the default type text
     * at first.
     */
    private String selectedPhoneType;
    private PrivateNotes smsMessage;
    private TextView phoneType;
    private TextView phoneNumberTextView;
    private ProgressBar progressBar;
    private MenuItem sendMenu;
    /**
     * The SMS intent built by the last send; it stays null until the first send, and the presenter
     * callbacks start it.
     */
    private Intent intent;

    public static Intent getIntent(Context context, ContactInfo info) {
        return getIntent(context, info, null).putExtra(ARG_SMS_TYPE, SMS_TYPE_OTHER);
    }

    /**
     * A null message is stored as an absent extra, so init leaves the text field empty.
     */
    public static Intent getIntent(Context context, ContactInfo info, CharSequence message) {
        return new Intent(context, SmsContactActivity.class)
            .putExtra(ARG_CONTACT_INFO, Parcels.wrap(info))
            .putExtra(ARG_MESSAGE, message)
            .putExtra(ARG_SMS_TYPE, SMS_TYPE_OTHER);
    }

    public static Intent getIntent(Context context, ContactInfo info, int smsType) {
        return new Intent(context, SmsContactActivity.class)
            .putExtra(ARG_CONTACT_INFO, Parcels.wrap(info))
            .putExtra(ARG_SMS_TYPE, smsType);
    }

    /**
     * The phone list travels as a Serializable in a Bundle, and loadContactInfo reads it only when
     * no ContactInfo extra is present.
     */
    public static Intent getIntent(Context context, int contactId, ContactPhone phone, String selectedPhone, int smsType) {
        Bundle b = new Bundle();
        b.putSerializable(ARG_CONTACT_PHONE, phone);
        return new Intent(context, SmsContactActivity.class)
            .putExtra(ARG_CONTACT_ID, contactId)
            .putExtra(ARG_CONTACT_SELECTED_PHONE, selectedPhone)
            .putExtra(ARG_SMS_TYPE, smsType)
            .putExtras(b);
    }

    /**
     * Converts the account's phones to the Serializable phone list that loadContactInfo reads.
     */
    public static Intent getIntent(Context context, int contactId, com.jallelio.myzap.data.model.contact.ContactPhone accountPhone, String selectedPhone, int smsType) {
        // The ContactInfo only wraps the phone, so the shared conversion can run; it is not put
        // into the intent.
        ContactInfo info = new ContactInfo();
        info.setContactPhone(accountPhone);
        // A null account phone or a null phone list sends a null ContactPhone, and the dialog then
        // shows no number rows.
        return getIntent(context, contactId, accountPhone == null || accountPhone.getPhone() == null ? null
            : ContactExtensionsKt.convertContactPhone(info), selectedPhone, smsType);
    }

    public static ContactInfo getContactInfo(Intent intent) {
        return Parcels.unwrap(intent.getParcelableExtra(ARG_CONTACT_INFO));
    }

    @SuppressWarnings("unchecked")
    private void loadContactInfo() {
        Intent intent = getIntent();

        ContactInfo contactInfo = getContactInfo(intent);
        // Intents from the id-based builders carry no ContactInfo, so the separate extras are read
        // instead.
        if (null == contactInfo) {
            contactClientAgentId = intent.getIntExtra(ARG_CONTACT_ID, -1);
            contactPhone = (ContactPhone) intent.getSerializableExtra(ARG_CONTACT_PHONE);
            selectedPhoneNumber = intent.getStringExtra(ARG_CONTACT_SELECTED_PHONE);
        } else {
            contactClientAgentId = contactInfo.getClientAgentId();
            contactPhone = ContactExtensionsKt.convertContactPhone(contactInfo);
            selectedPhoneNumber = ContactExtensionsKt.getSelectedPhoneNumberExt(contactInfo);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any view is bound, because bindContact reads the id, phone list and selected
        // number set here.
        loadContactInfo();

        setContentView(R.layout.activity_shareapp_sms);
        initDisclaimer();
        // init must run before bindContact, which writes into the label views that init looks up.
        init(getIntent().getStringExtra(ARG_MESSAGE));
        int smsType = getIntent().getIntExtra(ARG_SMS_TYPE, SMS_TYPE_OTHER);
        if (smsType == SMS_TYPE_SHARE) {
            // Loads asynchronously; when it succeeds, displayMessage replaces any text passed in
            // ARG_MESSAGE.
            getPresenter().loadContactShareInfo(contactClientAgentId);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        bindContact(smsType);
    }


    private View.OnClickListener getPhoneClickListener(ContactPhone phone) {
        return (view) -> {
            ContactPhoneSelectDialog contactDialog = new ContactPhoneSelectDialog(this, phone, this);
            contactDialog.show();
        };
    }

    @Override
    public void phoneSelected(String number, String type) {
        selectedPhoneNumber = number;
        selectedPhoneType = type;

        // Rebinds in share mode so the labels show the new choice and the field keeps opening the
        // dialog.
        bindContact(SmsContactActivity.SMS_TYPE_SHARE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_shareapp_sms, menu);
        sendMenu = menu.findItem(R.id.send);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up key behaves like the back key
        switch (item.getItemId()) {
            case R.id.send:
                if (!StringUtils.isEmpty(selectedPhoneNumber)) {
                    // Strips every non-digit, so "(555) 123-4567" is sent as "5551234567".
                    sendSMS(selectedPhoneNumber.replaceAll("\\D+", ""), smsMessage.getText());
                } else {
                    displayError(R.string.sms_general_failure, false);
                }
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void init(String message) {
        smsMessage = findViewById(R.id.message);
        smsMessage.hideSaveNoteButton();
        smsMessage.setMaxCount(MAX_TEXT_COUNT);
        smsMessage.setTitle("");
        smsMessage.setTextSize(getResources().getDimension(R.dimen.subtitle_fontsize));
        smsMessage.setHint(getString(R.string.sms_hint));
        if (message != null) {
            smsMessage.setText(message);
        }
        phoneType = findViewById(R.id.labelTo);
        phoneNumberTextView = findViewById(R.id.phoneNumber);
        progressBar = findViewById(R.id.progress_bar);
    }

    private void bindContact(int smsType) {
        // With no type picked yet, the label reads the contact prefix followed by the default type
        // text.
        String text = getString(R.string.sms_text_contact) + " " + formatSelectedPhoneType(selectedPhoneType);
        phoneType.setText(text);
        phoneNumberTextView.setText(selectedPhoneNumber);

        // Only share mode lets the user change the number; in the other mode the field cannot be
        // tapped to open the dialog.
        if (smsType == SMS_TYPE_SHARE) {
            findViewById(R.id.phone_field)
                .setOnClickListener(getPhoneClickListener(contactPhone));
        }
    }

    private String formatSelectedPhoneType(String type) {
        return TextUtils.isEmpty(type) ? getString(R.string.sms_text_type_default) : type;
    }

    @Override
    public void displayMessage(String firstName, String companyName, String appUrl) {
        smsMessage.setText(getResources().getString(R.string.sms_share_app, firstName, companyName, appUrl));
        // Called after the text is set so the field resizes to the longer prepared message.
        smsMessage.wrap();
    }

    @Override
    public void displaySuccess() {
        progressBar.setVisibility(View.GONE);
        UIUtils.showCenterToast(getApplicationContext(), R.string.sms_log_success);
        // Opens the SMS app only after logging succeeded, then returns RESULT_OK to the caller and
        // closes.
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void injectDependencies() {
        ZapApplication.get(this).getApplicationComponent()
            .getPresenterComponent()
            .build()
            .inject(this);
    }

    @Override
    public void displayError(int errorMessage) {
        UIUtils.showCenterToast(this, errorMessage);
    }

    private void sendSMS(String number, String text) {
        // An empty message returns before the intent is built, so no logging call is made.
        if (StringUtils.isEmpty(text)) {
            UIUtils.showCenterToast(this, getString(R.string.sms_missing_text));
            return;
        }
        intent = getSmsIntent(number, text);

        // Blocks repeat sends while the logging call runs; it is turned back on only when starting
        // that call throws.
        disableSendMenu();

        try {
            progressBar.setVisibility(View.VISIBLE);
            getPresenter().logSms(contactClientAgentId, number, text);
        } catch (Exception e) {
            UIUtils.showCenterToast(this, R.string.sms_sending_text_error);
            enableSendMenu();
        }
    }

    private void enableSendMenu() {
        sendMenu.setEnabled(true);
    }

    private void disableSendMenu() {
        sendMenu.setEnabled(false);
    }

    @Override
    public void displayError(int message, boolean close) {
        progressBar.setVisibility(View.GONE);
        UIUtils.showCenterToast(getApplicationContext(), message);
        // No SMS intent exists until a message has been sent
        if (intent != null) {
            startActivity(intent);
        }
        // The presenter always passes true, so a failed load or log closes the screen after the
        // SMS app is offered.
        if (close) {
            finish();
        }
    }

    private void initDisclaimer() {
        // The check only changes the disclaimer text; sending remains available.
        if (!hasSmsAbility(this)) {
            TextView disclaimer = findViewById(R.id.disclaimer);
            disclaimer.setText(getString(R.string.sms_no_service));
            disclaimer.setTextColor(getResources().getColor(R.color.red));
        }
    }

    public boolean hasSmsAbility(Context context) {
        // Uses an empty number and body only to ask the package manager whether any app handles
        // this kind of intent.
        Intent sendIntent = getSmsIntent("", "");
        ComponentName componentName = sendIntent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    private Intent getSmsIntent(String intentNumber, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        boolean smsSetting = getPresenter().getSmsSetting();
        // The cached setting picks the smsto: scheme over sms:, and the number is also put in the
        // "address" extra.
        if (smsSetting) {
            sendIntent.setData(Uri.parse("smsto:" + intentNumber));
        } else {
            sendIntent.setData(Uri.parse("sms:" + intentNumber));
        }
        sendIntent.putExtra("address", intentNumber);
        sendIntent.putExtra("sms_body", text);
        return sendIntent;
    }
}
