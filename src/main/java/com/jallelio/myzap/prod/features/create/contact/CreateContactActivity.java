package com.jallelio.myzap.prod.features.create.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.jallelio.myzap.data.model.contact.ContactCreate;
import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.contact.ContactPhoneEmail;
import com.jallelio.myzap.data.model.contact.ContactUpdate;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.base.BasePresenterActivity;
import com.jallelio.myzap.prod.components.contact.input.ContactInfoInputDep;
import com.jallelio.myzap.prod.di.modules.Presenter2Module;
import com.jallelio.myzap.prod.features.contact.event.ContactInfoUpdateEvent;
import com.jallelio.myzap.prod.features.contact.list.ContactListUpdateEvent;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.SystemUtil;
import com.jallelio.myzap.prod.utils.UIUtils;
import com.jallelio.myzap.prod.utils.rx.RxBus;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Old-flow contact form: creates a contact when started without extras, and edits the given
 * contact's name, emails and phones when started through getIntent.
 */
public class CreateContactActivity extends BasePresenterActivity<CreateContactContract.Presenter> implements CreateContactContract.View {

    private static final String ARG_CONTACT_INFO = "contact_info";

    @Inject
    RxBus rxBus;
    @Inject
    Cache cache;

    private ContactInfoInputDep contactInfoInput;
    private ProgressBar progressBar;
    private MenuItem saveMenu;
    private ContactInfo contactInfo;

    public static Intent getIntent(Context context, ContactInfo contactInfo) {
        return new Intent(context, CreateContactActivity.class)
                .putExtra(ARG_CONTACT_INFO, Parcels.wrap(contactInfo));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_contact);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        contactInfoInput = findViewById(R.id.contact_info_input_dep);
        progressBar = findViewById(R.id.progress);
        if (getIntent().hasExtra(ARG_CONTACT_INFO)) {
            contactInfo = Parcels.unwrap(getIntent().getParcelableExtra(ARG_CONTACT_INFO));
        }
        if (contactInfo != null) {
            setTitle(R.string.title_edit_contact);
            contactInfoInput.setContactInfo(contactInfo);
        }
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_contact_management, menu);
        saveMenu = menu.findItem(R.id.save_contact);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.save_contact:
                SystemUtil.hideKeyboard(this);
                save();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void save() {
        contactInfoInput.hideAllErrors();
        if (contactInfo == null) {
            ContactCreate contactCreate = new ContactCreate();
            contactInfoInput.updateModel(contactCreate);
            getPresenter().createContact(contactCreate);
        } else {
            ContactUpdate contactUpdate = new ContactUpdate();
            contactUpdate.setClientAgentId(String.valueOf(contactInfo.getClientAgentId()));
            contactUpdate.setCustomerId(String.valueOf(contactInfo.getCustomerId()));
            contactUpdate.setClientType(contactInfo.getClientType());
            contactUpdate.setLeadType(contactInfo.getLeadType());
            contactUpdate.setRelationship(contactInfo.getContactRelationDesc());
            contactInfoInput.updateModel(contactUpdate);
            List<ContactPhoneEmail> phoneEmails = new ArrayList<>();
            phoneEmails.addAll(contactInfoInput.getContactPhone(contactInfo).getPhone());
            phoneEmails.addAll(contactInfoInput.getEmailAddress(contactInfo).getEmails());
            contactUpdate.setContactPhoneEmail(phoneEmails);
            getPresenter().updateContact(contactUpdate);
        }
    }

    @Override
    public void displayProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (saveMenu != null) {
            saveMenu.setEnabled(!show);
        }
    }

    @Override
    public void displaySuccess(int messageId) {
        UIUtils.showCenterToast(this, messageId);
        rxBus.send(contactInfo == null ? new ContactListUpdateEvent() : new ContactInfoUpdateEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void displayErrorMessage(String message) {
        UIUtils.showCenterToast(this, message);
    }

    @Override
    public void displayError(int id) {
        UIUtils.showCenterToast(this, id);
    }
}
