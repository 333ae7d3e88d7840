/*
 * Imports phone contacts in the background. The activity passes the picked list as a
 * Parceler-wrapped extra, and onHandleIntent creates one contact per entry by blocking on the
 * repository, counting those the server accepts. When all are done, it logs one analytics event
 * with the imported and failed counts, added to any bundle the caller sent. IntentService queues
 * intents and runs them one at a time on its worker thread, which is why the blocking calls are
 * allowed here.
 */
package com.jallelio.myzap.prod.features.contact.importcontacts;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.contact.ContactCreate;
import com.jallelio.myzap.data.model.search.contact.PhoneContact;
import com.jallelio.myzap.data.repository.contact.ContactRepository;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;

import org.parceler.Parcels;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Creates, one after the other on its worker thread, a contact for each phone contact the agent
 * picked in ImportContactsActivity.
 */
public class ImportContactsService extends IntentService {

    /**
     * The fields are package-visible so that the injector can set them; they stay null until
     * onCreate runs the injection.
     */
    @Inject
    Cache cache;
    @Inject
    ContactRepository contactRepository;
    @Inject
    Analytics analytics;

    public ImportContactsService() {
        super("ImportContactsService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection comes after super.onCreate and before any intent is handled, since
        // onHandleIntent needs all three fields.
        ZapApplication.get(this).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // An intent without the list ends the work quietly, and no analytics event is sent.
        if (intent == null || !intent.hasExtra(ImportContactsActivity.ARG_IMPORT_CONTACTS)) {
            return;
        }
        List<PhoneContact> contacts = Parcels.unwrap(intent.getParcelableExtra(ImportContactsActivity.ARG_IMPORT_CONTACTS));
        if (contacts == null) {
            return;
        }
        int imported = 0;
        for (PhoneContact contact : contacts) {
            if (importContact(contact)) {
                imported++;
            }
        }
        Bundle bundle = intent.getBundleExtra("analytics_bundle");
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("imported_contacts", imported);
        // Failures are whatever wasn't imported, covering both refused responses and thrown
        // errors: 10 picked and 7 accepted gives 3.
        bundle.putInt("failed_contacts", contacts.size() - imported);
        analytics.logEvent("import_contacts_complete", bundle);
    }

    private boolean importContact(PhoneContact contact) {
        try {
            // blockingGet waits on the worker thread for the server's answer, and a null response
            // or one not marked success counts as a failure.
            Response<ContactCreate> response = contactRepository.createContact(toContactCreate(contact, cache.getPersonnelId())).blockingGet();
            return response != null && response.isSuccess();
        } catch (RuntimeException e) {
            // One contact failing does not stop the others.
            Timber.e(e);
            return false;
        }
    }

    /**
     * The first three numbers go to the three phone slots.
     */
    static ContactCreate toContactCreate(PhoneContact contact, String agentId) {
        // Every contact carries the signed-in agent's id and the import source. Name and email are
        // copied as given, even when null.
        ContactCreate create = new ContactCreate();
        create.setLoggedInAgentId(agentId);
        create.setSourceClient(ContactCreate.SOURCE_CLIENT_IMPORT);
        create.setFirstName(contact.getFirstName());
        create.setLastName(contact.getLastName());
        create.setEmailAddress(contact.getEmail());
        // Numbers past the third are dropped, and a null or empty list leaves every phone slot
        // unset; for example, two numbers fill the primary slot and slot 2.
        List<PhoneContact.Number> numbers = contact.getNumbers();
        if (numbers != null) {
            if (numbers.size() > 0) {
                create.setPrimaryTelephoneNumber(numbers.get(0).getPhone());
                create.setPrimaryPhoneType(numbers.get(0).getType());
            }
            if (numbers.size() > 1) {
                create.setTelephoneNumber2(numbers.get(1).getPhone());
                create.setPhoneType2(numbers.get(1).getType());
            }
            if (numbers.size() > 2) {
                create.setTelephoneNumber3(numbers.get(2).getPhone());
                create.setPhoneType3(numbers.get(2).getType());
            }
        }
        return create;
    }
}
