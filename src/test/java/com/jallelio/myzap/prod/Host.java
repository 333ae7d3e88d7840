package com.jallelio.myzap.prod;

import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jallelio.myzap.prod.features.login.LoginActivity;
import com.syvifen.stubs.contacts.PhoneContactsProvider;
import com.syvifen.stubs.keystore.AndroidKeyStoreProvider;
import com.syvifen.stubs.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, for the start and the tests: the device's keystore, the agency's servers
 * (stubs/), and Android's main loop, which Robolectric leaves paused.
 */
final class Host {

    private Host() {
    }

    /** Before the app is created, so that its HTTP clients meet the servers of this machine. */
    static void start() {
        AndroidKeyStoreProvider.install();
        StubServer.start();
    }

    /**
     * Starts the app's process as Android does, and gives the intent its launcher icon sends: the
     * manifest's content providers are created at once (Robolectric leaves them to the first
     * query).
     */
    static Intent launch() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        installProviders(application);
        return application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    }

    /**
     * From the launcher, signs in with the replacement's account on LoginActivity's own fields and
     * button, and returns the main screen that opens.
     */
    static MainActivity signIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch()).setup().get();
        ((EditText) login.findViewById(R.id.edit_username)).setText("pat.morgan");
        ((EditText) login.findViewById(R.id.edit_password)).setText("Harbor-View-22");
        login.findViewById(R.id.btn_login).performClick();
        runUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 20000);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static void installProviders(Application application) throws Exception {
        ProviderInfo[] providers = application.getPackageManager().getPackageInfo(
                application.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(
                    (Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /**
     * The phone's own contacts, as its contacts app keeps them in the contacts provider (the
     * stand-in of stubs/): each person is {given name, family name, phone number, e-mail}.
     */
    static void phoneContacts(String[]... people) {
        Robolectric.buildContentProvider(PhoneContactsProvider.class).create(ContactsContract.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (int id = 1; id <= people.length; id++) {
            String[] person = people[id - 1];
            resolver.insert(ContactsContract.Data.CONTENT_URI, row(id, StructuredName.CONTENT_ITEM_TYPE,
                    StructuredName.GIVEN_NAME, person[0], StructuredName.FAMILY_NAME, person[1]));
            ContentValues phone = row(id, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, person[2]);
            phone.put(Phone.TYPE, Phone.TYPE_MOBILE);
            resolver.insert(ContactsContract.Data.CONTENT_URI, phone);
            resolver.insert(ContactsContract.Data.CONTENT_URI, row(id, Email.CONTENT_ITEM_TYPE, Email.DATA, person[3]));
        }
    }

    private static ContentValues row(int contactId, String mimeType, String... columnsAndValues) {
        ContentValues row = new ContentValues();
        row.put(ContactsContract.Data.CONTACT_ID, String.valueOf(contactId));
        row.put(ContactsContract.Data.MIMETYPE, mimeType);
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        return row;
    }

    /** Runs the service the app started last, as Android runs it, until it stops itself. */
    @SuppressWarnings("unchecked")
    static void runStartedService(long timeoutMillis) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Service service = Robolectric.buildService(
                (Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent)
                .create().startCommand(0, 1).get();
        runUntil(() -> shadowOf(service).isStoppedBySelf(), timeoutMillis);
    }

    /** Runs the main loop, its clock and frames until done says so, or fails after timeoutMillis. */
    static void runUntil(Callable<Boolean> done, long timeoutMillis) throws Exception {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (!done.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The texts a person sees on the screen: shown text views, and empty fields' hints. */
    static List<String> visibleText(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if ((text == null || text.length() == 0) && view instanceof EditText) {
                text = textView.getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
