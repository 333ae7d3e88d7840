/*
 * Shows a single contact's profile screen, using one of two layouts. The layout is chosen by the
 * QA build check or a remote config flag. On creation it reads the contact passed in the launching
 * intent. When a child screen opened with request code 1 reports a removal, it broadcasts a
 * RemoveContactEvent on the RxBus and finishes with RESULT_OK. The MainContract.View callbacks it
 * must implement are no-ops here, except displayError, which shows a centered toast.
 */
package com.jallelio.myzap.prod.features.contact.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.domain.features.versioncheck.DialogInfo;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.ContactBar;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.main.MainContract;
import com.jallelio.myzap.prod.features.remove.RemoveContactEvent;
import com.jallelio.myzap.prod.utils.IntentUtils;
import com.jallelio.myzap.prod.utils.RemoteConfig;
import com.jallelio.myzap.prod.utils.SystemUtil;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import javax.inject.Inject;
import javax.inject.Named;

public class ContactProfileActivity extends BasePresenterActivity<MainContract.Presenter> implements MainContract.View {
    /**
     * Extra keys used by callers to pass the contact and follow-up options in the launching
     * intent.
     */
    public static final String PARAM_CONTACT_INFO = "PARAM_CONTACT_INFO";
    public static final String PARAM_CONTACT_FOLLOWUP = "PARAM_CONTACT_FOLLOWUP";
    public static final String PARAM_PHONE_FOLLOWUP = "PARAM_PHONE_FOLLOWUP";
    public static final String PARAM_CLIENT_AGENT_ID = "PARAM_CLIENT_AGENT_ID";
    public static final String EVENT_NAME_CALL = "event_name_call";
    public static final String EVENT_NAME_TEXT = "event_name_text";
    public static final String EVENT_NAME_EMAIL = "event_name_email";
    public static final String EVENT_NAME_TOUCHPOINT = "event_name_touchpoint";
    public static final String EVENT_NAME_VIEW = "event_name_view";

    @Inject
    RemoteConfig remoteConfig;

    @Inject
    @Named("PublishSubjectRxBus")
    RxBus rxBus;

    private ContactBar contactBar;
    private ContactInfo contactInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar may be absent for this theme, so the up arrow is enabled only when one
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(getContentView());
        // The contact is read once from the intent. A later removal reads the intent again for its
        // id rather than using this field.
        contactInfo = IntentUtils.getContactInfoFromBundle(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This needs remoteConfig to be injected before setContentView runs, which happens after
     * super.onCreate. The newer layout is used in QA builds or when the "new_contact_flow_enabled"
     * override is true.
     */
    private int getContentView() {
        boolean isNewContactDetailFlags = remoteConfig.getBooleanOverride("new_contact_flow_enabled");
        return (SystemUtil.isQA() || isNewContactDetailFlags) ? R.layout.activity_contact_display : R.layout.activity_contact_profile;
    }

    @Override
    public void showUnreadNotificationsCount(int count) {
    }

    @Override
    public void showVersionDialog(DialogInfo dialog) {
    }

    @Override
    public void initBottomBar(int currentItemId) {

    }

    @Override
    protected void injectDependencies() {
        // Builds a presenter component with Presenter2Module and injects this activity's @Inject
        // fields, including remoteConfig and rxBus.
        ZapApplication.get(this).getApplicationComponent()
                .getPresenterComponent()
                .presenterModule(new Presenter2Module())
                .build()
                .inject(this);

    }

    @Override
    public void displayError(int errorRes) {
        UIUtils.showCenterToast(this, errorRes);
    }

    @Override
    public void setProtipsBadge(int unread) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled here. After an edit (RESULT_FIRST_USER) this screen stays,
        // reloading on resume, and the screen that opened it reloads when returned to. RESULT_OK
        // (a removal) tells other screens to drop the contact, then closes this one with RESULT_OK.
        if (requestCode == 1 && resultCode == RESULT_FIRST_USER) {
            setResult(RESULT_OK);
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {

            // If the intent carries no contact, -1 is sent as the id. The event is still
            // broadcast, and removeItem in a list only drops a contact whose id matches.
            int clientAgentId = -1;
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra(PARAM_CONTACT_INFO)) {
                ContactInfo info = IntentUtils.getContactInfoFromBundle(getIntent());
                clientAgentId = info.getClientAgentId();
            }

            rxBus.send(new RemoveContactEvent(clientAgentId));

            setResult(RESULT_OK);
            finish();
        }
    }
}
