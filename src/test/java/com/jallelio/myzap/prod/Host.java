/*
 * Drives an Android app under Robolectric from the outside, for end-to-end tests. start() must run
 * before the application is created; launch() and signIn() then bring the app up through its
 * launcher intent and its login screen. The other static helpers play the device and the outside
 * world: they install other packages, touch the fingerprint sensor, fill the contacts provider,
 * deliver pushes and run started services. Robolectric keeps the main looper paused, so runUntil()
 * is the shared way to move it forward. It idles the looper in 20 ms steps and polls a condition
 * against a wall-clock deadline, and follow() and signIn() wait on it for screens to start.
 */
package com.jallelio.myzap.prod;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.IntentService;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jallelio.myzap.prod.features.login.LoginActivity;
import com.syvifen.stubs.fingerprint.FingerprintSensor;
import com.syvifen.stubs.contacts.PhoneContactsProvider;
import com.syvifen.stubs.keystore.AndroidKeyStoreProvider;
import com.syvifen.stubs.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.common.GoogleApiAvailability;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, for the start and the tests: the device's keystore, the agency's servers
 * (stubs/), and Android's main loop, which Robolectric leaves paused.
 */
final class Host {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private Host() {
    }

    /** Before the app is created, so that its HTTP clients meet the servers of this machine. */
    static void start() {
        // Both steps run before the app exists; anything the app creates at startup can only see
        // what is already installed or running.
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
        // Providers are created before the launch intent is resolved, so any provider that app
        // startup touches already exists; each call builds them again.
        installProviders(application);
        // The package manager resolves the manifest's launcher activity; with none declared this
        // is null.
        return application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    }

    /**
     * From the launcher, signs in with the replacement's account on LoginActivity's own fields and
     * button, and returns the main screen that opens.
     */
    static MainActivity signIn() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist for the
        // lookups below.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch()).setup().get();
        ((EditText) login.findViewById(R.id.edit_username)).setText("pat.morgan");
        ((EditText) login.findViewById(R.id.edit_password)).setText("Harbor-View-22");
        // The click only begins the sign-in; the next screen is started later, so it is awaited
        // below rather than read at once.
        login.findViewById(R.id.btn_login).performClick();
        // Advances the looper for up to 20 seconds until a started activity is recorded; peek
        // leaves it in place for the next line.
        runUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 20000);
        // getNextStartedActivity removes the recorded intent, which is built as MainActivity
        // without checking its component, unlike follow().
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** The world outside the app: a consumer sends the agent a request on the agency's website. */
    static void consumerSendsRequest(int clientAgentId, String type, String title, String address, String note) {
        // Uses the object that StubServer.start() returns to inject the request on the server
        // side.
        StubServer.start().requestArrives(clientAgentId, type, title, address, note);
    }

    @SuppressWarnings("unchecked")
    private static void installProviders(Application application) throws Exception {
        ProviderInfo[] providers = application.getPackageManager().getPackageInfo(
                application.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo provider : providers) {
            // Each provider class named in the manifest is loaded and created with its own
            // ProviderInfo, so its authority is registered; a missing class throws
            // ClassNotFoundException to the caller.
            Robolectric.buildContentProvider(
                    (Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /**
     * Puts a finger on the device's sensor: the enrolled one (it matches) or another, while the
     * app's fingerprint authentication listens; then lets the main loop hand on the reading.
     */
    static void touchFingerprintSensor(boolean enrolledFinger) {
        // touch() returns false when nothing listens, which fails here with a clear message
        // instead of a wait for a callback that never comes.
        if (!FingerprintSensor.touch(enrolledFinger)) {
            throw new AssertionError("no fingerprint authentication is listening");
        }
        // idle() runs the tasks due now without moving the clock, so the posted reading is handled
        // before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Installs another app on the device: one activity that views links of the given schemes (a
     * browser for "https", the Play Store for "market").
     */
    static void installApp(String packageName, String activityName, String... schemes) {
        ComponentName activity = new ComponentName(packageName, activityName);
        // An existing registration is kept, so installing the same component again only adds
        // another filter to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // With both categories the filter matches implicit view intents, which carry DEFAULT when
        // started, and also those that add BROWSABLE.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        // With no schemes given, the filter has no data scheme and matches only view intents
        // without a URI.
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(activity, filter);
    }

    /**
     * The device's activity manager starts each screen of a task stack (TaskStackBuilder, which
     * starts them as the user); Robolectric records only screens started one at a time. A test
     * that follows such a stack names this in its {@code @Config(shadows = ...)}.
     */
    @Implements(Instrumentation.class)
    public static class TaskStackStarts extends ShadowInstrumentation {
        @Implementation
        protected int execStartActivitiesAsUser(android.content.Context who, IBinder contextThread,
                IBinder token, Activity target, Intent[] intents, Bundle options, int userId) {
            // Hands the whole array to execStartActivities and drops userId, so every intent of
            // the stack is recorded as a started activity and can be read with
            // getNextStartedActivity.
            execStartActivities(who, contextThread, token, target, intents, options);
            return 0; // START_SUCCESS
        }
    }

    /**
     * Installs Google Play services and the Play Store as a device has them: the current version,
     * signed with Google's certificate (the one Play services' own check holds).
     */
    static void installPlayServices() throws Exception {
        // Reads a private static array inside the Play services library; a missing class or field
        // throws ClassNotFoundException or NoSuchFieldException to the caller.
        Field certificates = Class.forName("com.google.android.gms.common.zzh").getDeclaredField("zzx");
        certificates.setAccessible(true);
        // get(null) works because the field is static; only element 0 is used.
        Object google = ((Object[]) certificates.get(null))[0];
        // getBytes is looked up on its declaring class and invoked on that element, and its bytes
        // become the package signature.
        Method bytes = Class.forName("com.google.android.gms.common.zze").getDeclaredMethod("getBytes");
        bytes.setAccessible(true);
        Signature signature = new Signature((byte[]) bytes.invoke(google));
        for (String packageName : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            // Uses the version the client library itself requires, so a check against that number
            // finds the package current.
            info.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[] {signature};
            // Gives the package an ApplicationInfo with its name, so code reading it meets no
            // null.
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /**
     * Runs the services the app has started, as Android does: an IntentService handles its intent,
     * any other service gets its start command.
     */
    @SuppressWarnings("unchecked")
    static void runStartedServices() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Drains the started-services queue: each call removes one intent, services started while
        // others run are picked up by later passes, and the loop ends when the queue is empty.
        for (Intent intent = shadowOf(application).getNextStartedService(); intent != null;
                intent = shadowOf(application).getNextStartedService()) {
            // The intent must name an explicit component; an implicit one has none and throws
            // NullPointerException here.
            Class<?> service = Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(service)) {
                // handleIntent() calls onHandleIntent on this thread, so the work finishes before
                // the loop moves on.
                Robolectric.buildIntentService((Class<? extends IntentService>) service, intent)
                        .create().handleIntent();
            } else {
                // Flags 0 and start id 1; every service is a fresh instance, so each one sees
                // start id 1, and none is destroyed here.
                Robolectric.buildService((Class<? extends Service>) service, intent).create().startCommand(0, 1);
            }
        }
    }

    /**
     * Delivers a push as Firebase Cloud Messaging does: an intent with the message's data as
     * extras, started on the service the manifest registers for messaging events.
     */
    @SuppressWarnings("unchecked")
    static void deliverPush(String message) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // setPackage keeps the lookup to the app's own services.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.getPackageName());
        // The first matching service is used; if the manifest registers none, the empty list
        // throws IndexOutOfBoundsException.
        ResolveInfo receiver = application.getPackageManager().queryIntentServices(intent, 0).get(0);
        intent.setClassName(application, receiver.serviceInfo.name);
        // The message id uses nanoTime, so two pushes in one test get different ids; the payload
        // travels under "message".
        intent.putExtra("from", "/topics/agents");
        intent.putExtra("google.message_id", "0:" + System.nanoTime());
        intent.putExtra("message", message);
        // A new service instance is created and started for each push.
        Robolectric.buildService((Class<? extends Service>) Class.forName(receiver.serviceInfo.name), intent)
                .create().startCommand(0, 1);
    }

    /**
     * The phone's own contacts, as its contacts app keeps them in the contacts provider (the
     * stand-in of stubs/): each person is {given name, family name, phone number, e-mail}.
     */
    static void phoneContacts(String[]... people) {
        // Registers the provider under the contacts authority, so the inserts below reach it.
        Robolectric.buildContentProvider(PhoneContactsProvider.class).create(ContactsContract.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Ids start at 1. With two people, the second gets contact id 2 and three rows (name,
        // phone, e-mail) that share it. Each person array needs four entries, or indexing throws.
        for (int id = 1; id <= people.length; id++) {
            String[] person = people[id - 1];
            resolver.insert(ContactsContract.Data.CONTENT_URI, row(id, StructuredName.CONTENT_ITEM_TYPE,
                    StructuredName.GIVEN_NAME, person[0], StructuredName.FAMILY_NAME, person[1]));
            ContentValues phone = row(id, Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, person[2]);
            // The phone type is an int, so it is put after row(), which takes only strings.
            phone.put(Phone.TYPE, Phone.TYPE_MOBILE);
            resolver.insert(ContactsContract.Data.CONTENT_URI, phone);
            resolver.insert(ContactsContract.Data.CONTENT_URI, row(id, Email.CONTENT_ITEM_TYPE, Email.DATA, person[3]));
        }
    }

    /**
     * Takes columns and values in pairs, so an odd count throws on the last index. For example,
     * row(2, type, "a", "x") gives CONTACT_ID "2", MIMETYPE type and a=x.
     */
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
        // Takes the next intent from the started-services queue; with none queued it is null, and
        // getComponent() throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Service service = Robolectric.buildService(
                (Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent)
                .create().startCommand(0, 1).get();
        // The service's own stopSelf() sets this flag; runUntil keeps the looper moving so
        // main-thread work the service posts can run.
        runUntil(() -> shadowOf(service).isStoppedBySelf(), timeoutMillis);
    }

    /** Runs the main loop, its clock and frames until done says so, or fails after timeoutMillis. */
    static void runUntil(Callable<Boolean> done, long timeoutMillis) throws Exception {
        // The deadline is wall-clock time. With 5000 ms and at least 20 ms of sleep per pass,
        // there are at most about 250 passes, moving the looper clock by about 5 s at most.
        long deadline = System.currentTimeMillis() + timeoutMillis;
        // The condition is checked first, so one that already holds returns without moving the
        // looper.
        while (!done.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Real sleep gives other threads time to finish and post their results to the looper.
            Thread.sleep(20);
        }
    }

    /**
     * What a network's OAuth sign-in page shown in the web view does once the agent signs in
     * (Facebook's and LinkedIn's pages can't be had here): it sends the web view to the
     * redirect_uri its address names, with a code and the state the address carries.
     */
    static void signInOnWebPage(WebView webView, String code) {
        // The last loaded URL must carry redirect_uri; without it Uri.parse(null) throws.
        Uri page = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        Uri redirect = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", code)
                .appendQueryParameter("state", page.getQueryParameter("state"))
                .build();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The redirect goes to shouldInterceptRequest instead of being loaded, as a main-frame GET
        // redirect without a gesture; the client's returned response is dropped.
        client.shouldInterceptRequest(webView, new WebResourceRequest() {
            @Override public Uri getUrl() { return redirect; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    /** The latest toast's text: the app's own toasts carry it in a view of theirs. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown; a toast whose view lacks R.id.text throws here.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** The screen the activity started, set up; it must be the given one. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
        // Waits up to 5 s, moving the looper, for the activity to record a start.
        runUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Intent next = shadowOf(from).getNextStartedActivity();
        // Compares class names, so a wrong screen fails before it is built.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * The texts a person sees on the screen: shown text views with a width and a height, and empty
     * fields' hints.
     */
    static List<String> visibleText(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown or has zero size is skipped along with all its children, so a
        // hierarchy with no size yields an empty list.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // Hints are read only for empty EditText fields; a plain TextView's hint is never
            // collected.
            if ((text == null || text.length() == 0) && view instanceof EditText) {
                text = textView.getHint();
            }
            // Texts are trimmed and whitespace-only ones dropped; the order is depth-first, a
            // parent before its children and children by index.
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
