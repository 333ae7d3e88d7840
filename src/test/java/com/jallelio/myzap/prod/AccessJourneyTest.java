/*
 * Drives the app's screens under Robolectric from the launcher onward: fingerprint sign-in,
 * password and username help, the legal notice, web links, push notifications, the tabbed main
 * shell with its version check, and list filters. Host is started once per class and supplies
 * sign-in, fingerprints, pushes, installed apps and waits. Each flow takes the intents a screen
 * starts through next and builds the started activity from that intent, so screens run one after
 * another rather than through a real task stack. Views are found by their visible text, which is
 * why lists are scrolled until the wanted row is bound.
 */
package com.jallelio.myzap.prod;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jallelio.myzap.data.model.contact.ContactInfo;
import com.jallelio.myzap.data.model.notification.NotificationResponse;
import com.jallelio.myzap.data.repository.notification.NotificationRepository;
import com.jallelio.myzap.prod.di.components.ApplicationComponent;
import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jallelio.myzap.prod.features.account.AccountFragment;
import com.jallelio.myzap.prod.features.business.BusinessFragment;
import com.jallelio.myzap.prod.features.business.requests.RequestsFragment;
import com.jallelio.myzap.prod.features.contact.list.ContactListFragment;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileActivity;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment;
import com.jallelio.myzap.prod.features.filter.FilterActivity;
import com.jallelio.myzap.prod.features.copyright.CopyrightActivity;
import com.jallelio.myzap.prod.features.forgotpwd.ForgotPwdActivity;
import com.jallelio.myzap.prod.features.login.LoginActivity;
import com.jallelio.myzap.prod.features.settings.SettingsActivity;
import com.jallelio.myzap.prod.features.taskdetail.NewTaskDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.parceler.Parcels;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import q.rorbin.badgeview.QBadgeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2-J7 and J11: access and the app's shell, from the start. */
@RunWith(RobolectricTestRunner.class)
public class AccessJourneyTest {

    /**
     * Runs once before any test, so all tests in the class share what Host sets up.
     */
    @BeforeClass
    public static void host() {
        Host.start();
    }

    /** Taps the row (or button) of a screen that shows the given text, scrolling a list to it. */
    private static void tap(View root, String text) throws Exception {
        // A RecyclerView binds views only for rows near the visible ones, so the text may have no
        // view until the list scrolls to its row.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            // Waits for the adapter and at least one bound row, since scrolling before the list
            // has data finds nothing.
            Host.runUntil(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000);
            // Scrolls one position at a time from 0 and stops once the text is bound or every
            // position has been tried.
            for (int i = 0; find(root, text) == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                // Idling the main looper for 50 ms lets the list lay out the rows around the new
                // position.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        }
        // Views outside lists may also fill in after setup, so this waits for the text too.
        Host.runUntil(() -> find(root, text) != null, 5000);
        View view = find(root, text);
        // The text usually sits in a plain TextView inside a clickable row, so the search climbs
        // to the first clickable ancestor. If there is none, the topmost view in the hierarchy
        // gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the string; a partial
     * match does not count, and null means none was found.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits for a started activity and then takes it off the queue, so each started intent is
     * returned once and the next call sees the one after it.
     */
    private static Intent next(android.app.Activity activity) throws Exception {
        Host.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 20000);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void fingerprintSignsInWithTheEnrolledFingerOnly() throws Exception {
        // Signs in normally first, then turns fingerprint sign-in on from Settings.
        SettingsActivity settings = openSettings(Host.signIn());
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.settings_fingerprint));

        // The app opened again from the launcher signs in with the cached account, then asks for
        // the finger.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Host.launch()).setup().get();
        // The dialog is a fragment tagged fingerprint, and the sensor is touched only once it is
        // there.
        Host.runUntil(() -> login.getSupportFragmentManager().findFragmentByTag("fingerprint") != null, 20000);
        View dialog = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("fingerprint"))
                .getDialog().getWindow().getDecorView();

        // false presents a finger that is not enrolled; the checks below show that the dialog
        // stays and sign-in does not continue.
        Host.touchFingerprintSensor(false);
        assertEquals(login.getString(R.string.dialog_fingerprint_incorrect),
                ((TextView) dialog.findViewById(R.id.fingerprint_sensor_text)).getText().toString());
        assertTrue(dialog.findViewById(R.id.cancel).isShown());
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);

        Host.touchFingerprintSensor(true);
        // Only the enrolled finger lets the login screen start MainActivity.
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordOpensTheBrandsResetPageAndFindUsernameItsPage() throws Exception {
        // A browser handling https and http is installed so that the reset page's VIEW intent can
        // name its package.
        Host.installApp("com.android.browser", "com.android.browser.BrowserActivity", "https", "http");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Host.launch()).setup().get();
        login.findViewById(R.id.txt_forgot_pwd).performClick();
        Intent forgotIntent = next(login);
        assertEquals(ForgotPwdActivity.class.getName(), forgotIntent.getComponent().getClassName());
        // The forgot-password screen is built from the started intent, as the system would start
        // it.
        ForgotPwdActivity forgot = Robolectric.buildActivity(ForgotPwdActivity.class, forgotIntent).setup().get();
        // The chosen brand decides which reset page the button opens.
        tap(forgot.findViewById(R.id.brand_list), "Century 21");
        forgot.findViewById(R.id.btn_reset_pwd).performClick();
        Intent chooser = next(forgot);
        // The page opens through a chooser; its EXTRA_INTENT holds the VIEW intent with the page
        // and the browser's package.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://sso.brandportal.example/SSO/C21/ForgotPassword/PasswordResetOptions/21Online"),
                view.getData());
        assertEquals("com.android.browser", view.getPackage());

        // The first login screen is used again for the find-username link, which also opens
        // through a chooser.
        login.findViewById(R.id.txt_find_username).performClick();
        Intent usernameChooser = next(login);
        assertEquals(Intent.ACTION_CHOOSER, usernameChooser.getAction());
        assertEquals(Uri.parse("https://www.homeportal.example/login/forgot-username.html"),
                ((Intent) usernameChooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());
    }

    @Test
    public void legalTermsOpenTheCopyrightNotice() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Host.launch()).setup().get();
        // The notice holds a ClickableSpan over its Legal Terms words; the span's onClick is
        // called directly instead of simulating a touch at its position.
        TextView notice = login.findViewById(R.id.txt_copyright);
        Spanned text = (Spanned) notice.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first span is checked to cover exactly the Legal Terms text before it is clicked.
        assertEquals("Legal Terms", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(notice);
        Intent copyrightIntent = next(login);
        assertEquals(CopyrightActivity.class.getName(), copyrightIntent.getComponent().getClassName());
        CopyrightActivity copyright = Robolectric.buildActivity(CopyrightActivity.class, copyrightIntent).setup().get();
        String shown = ((TextView) copyright.findViewById(R.id.txt_copyright_notice)).getText().toString();
        // The year is read from the clock, so the expected notice follows the current year.
        assertTrue(shown.startsWith("Copyright © " + Calendar.getInstance().get(Calendar.YEAR) + " MyZap, Inc."));
    }

    /** A web link as Android delivers it: the activity its intent filter names, with the link. */
    private static LoginActivity openLink(String link) throws Exception {
        // Host.launch is called, but its returned intent is not used; the link brings its own
        // intent.
        Host.launch();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity asks the package manager which activity's intent filter takes a
        // browsable VIEW of this link, the way the system picks the target.
        intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the link's intent, so the login screen itself reads the link and decides what
        // to open once signed in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Once the session is cached, LoginActivity signs in by itself behind its splash; the form
        // shows only without one, and then the agent types in it.
        if (login.findViewById(R.id.layout_login).isShown()) {
            ((EditText) login.findViewById(R.id.edit_username)).setText("pat.morgan");
            ((EditText) login.findViewById(R.id.edit_password)).setText("Harbor-View-22");
            // Submits the typed credentials; either way, the returned login screen is the one
            // whose started activities the caller reads.
            login.findViewById(R.id.btn_login).performClick();
        }
        return login;
    }

    /**
     * Runs with Host.TaskStackStarts. With it, a record link's screen and then MainActivity come
     * back from next in that order.
     */
    @Test
    @Config(shadows = Host.TaskStackStarts.class)
    public void webLinksOpenTheScreenOfTheirRecordAfterSignIn() throws Exception {
        // A contact link that names no contact opens the main screen. (First, while no earlier
        // link's stack has left a main screen among the started ones.)
        LoginActivity bareContactLink = openLink("https://www.homeportal.example/app?page=contact");
        assertEquals(MainActivity.class.getName(), next(bareContactLink).getComponent().getClassName());

        LoginActivity contactLink = openLink("https://www.homeportal.example/app?page=contact&clientAgentId=5101");
        Intent profile = next(contactLink);
        assertEquals(ContactProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The contact id from the link reaches the profile as a ContactInfo wrapped with Parcels
        // under PARAM_CONTACT_INFO.
        assertEquals(5101, ((ContactInfo) Parcels.unwrap(profile.getParcelableExtra("PARAM_CONTACT_INFO"))).getClientAgentId());
        // The same link also starts MainActivity, right after the profile.
        assertEquals(MainActivity.class.getName(), next(contactLink).getComponent().getClassName());
        ContactProfileActivity contact = Robolectric.buildActivity(ContactProfileActivity.class, profile).setup().get();
        // The profile is built from its intent, and the test waits for the contact's name, which
        // shows only once the record loads.
        Host.runUntil(() -> Host.visibleText(contact.getWindow().getDecorView()).contains("Dana Whitfield"), 10000);

        // An rfi link opens the request's detail screen, whose loaded content must include the
        // property address.
        LoginActivity rfiLink = openLink("https://www.homeportal.example/app?page=rfi&requestId=7011");
        Intent rfi = next(rfiLink);
        assertEquals(NewTaskDetailActivity.class.getName(), rfi.getComponent().getClassName());
        NewTaskDetailActivity request = Robolectric.buildActivity(NewTaskDetailActivity.class, rfi).setup().get();
        Host.runUntil(() -> Host.visibleText(request.getWindow().getDecorView()).stream()
                .anyMatch(text -> text.contains("918 N Yakima Avenue")), 10000);

        // A showing link also opens the detail screen, passing a Task with the link's requestId
        // and the scheduled-request type.
        LoginActivity showingLink = openLink("https://www.homeportal.example/app?page=showing&requestId=7001");
        Intent detail = next(showingLink);
        assertEquals(NewTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        Task task = Parcels.unwrap(detail.getParcelableExtra("param_task"));
        assertEquals("7001", task.getToDoID());
        assertEquals("SCHEDULED_REQUESTS", task.getToDoType());

        // A page value the app does not know falls back to the main screen.
        LoginActivity unknownLink = openLink("https://www.homeportal.example/app?page=unknown");
        assertEquals(MainActivity.class.getName(), next(unknownLink).getComponent().getClassName());
    }

    /** Opens Settings from the Account tab. */
    private static SettingsActivity openSettings(MainActivity main) throws Exception {
        // Selecting a tab needs the bottom navigation's menu in place, so the helper waits for it
        // to have items.
        Host.runUntil(() -> main.findViewById(R.id.navigation) != null
                && ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu().size() > 0, 10000);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_accounts);
        Host.runUntil(() -> main.findViewById(R.id.option_settings) != null, 5000);
        // The Account tab's settings option starts SettingsActivity, which is then built from that
        // same intent.
        main.findViewById(R.id.option_settings).performClick();
        Intent settingsIntent = next(main);
        assertEquals(SettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
    }

    /**
     * Finds a posted notification by its EXTRA_TEXT, which holds the push's alert; returns null
     * when none matches.
     */
    private static Notification posted(String text) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                return notification;
            }
        }
        return null;
    }

    /** Delivers a push and waits for the notification it posts. */
    private static void push(String alert, String extras) throws Exception {
        // extras goes in as raw JSON, so callers pass object text such as {}; the alert becomes a
        // quoted string.
        Host.deliverPush("{\"title\":\"MyZap\",\"alert\":\"" + alert + "\",\"extras\":" + extras + "}");
        // Waiting for the posted notification means the push has been handled before the caller
        // goes on.
        Host.runUntil(() -> posted(alert) != null, 10000);
    }

    /** Taps the notification posted with the alert, and returns the screen that opens. */
    private static Intent tapPosted(String alert) throws Exception {
        // Reads the intent saved in the notification's PendingIntent through its shadow, without
        // sending it.
        Intent tap = shadowOf(posted(alert).contentIntent).getSavedIntent();
        // Each tapped notification must open LoginActivity, which then starts the target screen
        // that next returns.
        assertEquals(LoginActivity.class.getName(), tap.getComponent().getClassName());
        return next(Robolectric.buildActivity(LoginActivity.class, tap).setup().get());
    }

    /** Delivers a push, taps the notification it posts, and returns the screen that opens. */
    private static Intent tapPush(String alert, String extras) throws Exception {
        push(alert, extras);
        return tapPosted(alert);
    }

    @Test
    @Config(shadows = Host.TaskStackStarts.class)
    public void theDevicesTokenIsStoredAndPushesOpenTheirScreens() throws Exception {
        // Installed before sign-in; after the started services run, the test waits for
        // registration_id in the Cache preferences.
        Host.installPlayServices();
        MainActivity main = Host.signIn();
        Host.runStartedServices();
        Host.runUntil(() -> main.getSharedPreferences("Cache", Context.MODE_PRIVATE).contains("registration_id"), 10000);
        // The replacement knows the token: turning notifications off suspends it there.
        SettingsActivity settings = openSettings(main);
        // Turning notifications off is confirmed by a toast, whose text the next line waits for.
        tap(settings.getWindow().getDecorView(), settings.getString(R.string.settings_notifications));
        Host.runUntil(() -> settings.getString(R.string.settings_notifications_off).equals(Host.toastText()), 10000);

        // The lead's notification, still shown after a showing request's push, opens the lead.
        push("New lead: Dana Whitfield", "{\"nnlid\":\"5101\"}");
        // The showing request's push is posted and tapped while the lead's notification, posted
        // first, stays in the manager.
        Intent showing = tapPush("Showing request: 1418 Alder Street", "{\"nsrid\":\"7001\"}");
        assertEquals(NewTaskDetailActivity.class.getName(), showing.getComponent().getClassName());
        assertEquals("7001", ((Task) Parcels.unwrap(showing.getParcelableExtra("param_task"))).getToDoID());

        // tapPosted finds the earlier notification by its alert text, so both notifications must
        // be posted at the same time.
        Intent lead = tapPosted("New lead: Dana Whitfield");
        assertEquals(ContactProfileActivity.class.getName(), lead.getComponent().getClassName());
        assertEquals(5101, ((ContactInfo) Parcels.unwrap(lead.getParcelableExtra("PARAM_CONTACT_INFO"))).getClientAgentId());

        // A listing push carries its MLS source and number, and the number reaches the listing
        // screen as a string extra.
        Intent listed = tapPush("Just listed: 22 Bay View Road", "{\"mlsSource\":\"NWMLS\",\"mlsNumber\":\"1402211\"}");
        assertEquals(ListingDetailActivity.class.getName(), listed.getComponent().getClassName());
        assertEquals("1402211", listed.getStringExtra("solo_listing_mls_number"));

        // A push with empty extras opens MainActivity, which shows the alert in a dialog once it
        // is built from the tap's intent.
        Intent general = tapPush("The office is closed on Friday", "{}");
        assertEquals(MainActivity.class.getName(), general.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, general).setup();
        // The dialog is found by its alert text anywhere in its window.
        Host.runUntil(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), "The office is closed on Friday") != null, 10000);
    }

    /**
     * Each tab's fragment goes into R.id.content, so this returns whichever tab is shown.
     */
    private static Fragment shownTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Collects every QBadgeView in the tree; a badge's own children are not searched.
     */
    private static List<QBadgeView> badges(View view) {
        List<QBadgeView> found = new ArrayList<>();
        if (view instanceof QBadgeView) {
            found.add((QBadgeView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(badges(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * findItem gives null when the current menu lacks the item, so a missing item counts as not
     * shown.
     */
    private static boolean shows(Toolbar toolbar, int item) {
        return toolbar.getMenu().findItem(item) != null && toolbar.getMenu().findItem(item).isVisible();
    }

    /**
     * Builds the remote-config JSON with the reminder minimum taken from the argument and an
     * entry-blocking minimum of 0.0.0. Entry is therefore not blocked, and only the reminder can
     * appear.
     */
    private static String versionCheck(String minimum) {
        return "{\"minVersionToShowReminder\":{\"version\":" + minimum + ",\"dialog\":{\"header\":\"A new version\","
                + "\"message\":\"Update to keep using MyZap.\",\"applicationId\":\"com.jallelio.myzap.prod\","
                + "\"popupIntervalInSeconds\":86400,\"positiveButtonText\":\"Update\",\"negativeButtonText\":\"Later\"}},"
                + "\"minVersionToBlockEntry\":{\"version\":{\"major\":0,\"minor\":0,\"patch\":0},\"dialog\":{\"header\":\"\","
                + "\"message\":\"\",\"applicationId\":\"com.jallelio.myzap.prod\",\"popupIntervalInSeconds\":86400}}}";
    }

    /** The unread notifications the replacement holds, through the app's own call (its component's repository). */
    @SuppressWarnings("unchecked")
    private static int unreadNotifications(MainActivity main) throws Exception {
        // Reads the component's private provider field by reflection, so the unread count comes
        // from the same repository the screens use.
        ApplicationComponent component = ZapApplication.get(main).getApplicationComponent();
        Field repository = component.getClass().getDeclaredField("providesNotificationRepositoryProvider");
        repository.setAccessible(true);
        // A one-element array lets the lambda hand back the response, since captured locals must
        // be effectively final.
        NotificationResponse[] response = {null};
        ((Provider<NotificationRepository>) repository.get(component)).get().notifications().subscribe(sent -> response[0] = sent);
        Host.runUntil(() -> response[0] != null, 10000);
        // Counts notifications whose read flag is false; every badge must show this number.
        return (int) response[0].getData().getList().stream().filter(notification -> !notification.getNotificationRead()).count();
    }

    @Test
    public void theShellShowsItsTabsToolbarAndVersionCheckAndNamesTheUser() throws Exception {
        Host.installPlayServices();
        // A store app handling market links is installed, so the update button's intent resolves
        // to it.
        Host.installApp("com.android.vending", "com.android.vending.AssetBrowserActivity", "market");
        MainActivity main = Host.signIn();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        // The dashboard: the bell with the unread count, on the bell and on the dashboard's tab.
        Host.runUntil(() -> shownTab(main) instanceof NewDashboardFragment && shows(toolbar, R.id.action_notifications)
                && badges(main.getWindow().getDecorView()).size() == 2, 10000);
        int unread = unreadNotifications(main);
        for (QBadgeView badge : badges(main.getWindow().getDecorView())) {
            assertEquals(unread, badge.getBadgeNumber());
        }
        // The badged dashboard item keeps the bar's full height, its label below its icon.
        View dashboardItem = tabs.findViewById(R.id.navigation_dashboard);
        // Heights stay 0 until layout, so the comparison waits for the item to be measured.
        Host.runUntil(() -> dashboardItem.getHeight() > 0, 5000);
        assertEquals(tabs.getChildAt(0).getHeight(), dashboardItem.getHeight());
        assertFalse(shows(toolbar, R.id.search_local));

        // Each tab changes the toolbar's items, so each wait checks the new fragment and its items
        // together.
        tabs.setSelectedItemId(R.id.navigation_contacts);
        Host.runUntil(() -> shownTab(main) instanceof ContactListFragment && shows(toolbar, R.id.filter_toolbar), 10000);
        assertTrue(shows(toolbar, R.id.search_local));
        assertFalse(shows(toolbar, R.id.action_notifications));
        tabs.setSelectedItemId(R.id.navigation_business);
        Host.runUntil(() -> shownTab(main) instanceof BusinessFragment && shows(toolbar, R.id.search_local), 10000);
        tabs.setSelectedItemId(R.id.navigation_accounts);
        Host.runUntil(() -> shownTab(main) instanceof AccountFragment, 10000);
        assertFalse(shows(toolbar, R.id.search_local));

        // Turned (recreated) on the Contacts tab, the shell stays on it.
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class, new Intent(main, MainActivity.class)).setup();
        // A Callable, so each check calls shell.get() again and reaches the activity that recreate
        // put in place.
        Callable<BottomNavigationView> shellTabs = () -> shell.get().findViewById(R.id.navigation);
        Host.runUntil(() -> shellTabs.call().getMenu().size() > 0, 10000);
        shellTabs.call().setSelectedItemId(R.id.navigation_contacts);
        // recreate destroys the activity and builds a new one from its saved state, as a rotation
        // would.
        shell.recreate();
        Host.runUntil(() -> shellTabs.call().getMenu().size() > 0, 10000);
        // Runs pending fragment transactions so the restored tab is attached before it is checked.
        shell.get().getSupportFragmentManager().executePendingTransactions();
        assertEquals(ContactListFragment.class, shownTab(shell.get()).getClass());
        assertEquals(R.id.navigation_contacts, shellTabs.call().getSelectedItemId());

        // Intercom and the Wootric survey know the signed-in agent.
        assertTrue(ShadowLog.getLogsForTag("Intercom").stream().anyMatch(log -> log.msg.equals("Registered user 48213")));
        // Intercom's log line must match exactly, while the survey's line only has to contain the
        // agent's email.
        assertTrue(ShadowLog.getLogsForTag("Wootric").stream().anyMatch(log -> log.msg.contains("pat.morgan@homeportal.example")));

        // The installed 5.2.2 meets the minimum of the defaults: no dialog. A newer minimum in the
        // defaults asks for the update, which opens the Play Store.
        assertNull(ShadowDialog.getLatestDialog());
        // Both keys get the same config, so the test holds whichever one the app reads.
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("zap_version_check", versionCheck("{\"major\":5,\"minor\":3,\"patch\":0}"));
        defaults.put("qa_zap_version_check", defaults.get("zap_version_check"));
        FirebaseRemoteConfig.getInstance().setDefaults(defaults);
        // A new MainActivity is built so the version check runs again with these defaults.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, new Intent(main, MainActivity.class)).setup().get();
        Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "A new version") != null, 10000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = next(again);
        // The update button opens the store's details page for the applicationId given in the
        // config.
        assertEquals(Uri.parse("market://details?id=com.jallelio.myzap.prod"), store.getData());
        assertEquals("com.android.vending", store.getComponent().getPackageName());
    }

    /** Opens the toolbar's FILTER of the list shown, and returns the filter screen. */
    private static FilterActivity openFilter(MainActivity main) throws Exception {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        Host.runUntil(() -> shows(toolbar, R.id.filter_toolbar), 10000);
        // clickMenuItem fires the toolbar item as if it were tapped, which starts FilterActivity.
        shadowOf(main).clickMenuItem(R.id.filter_toolbar);
        Intent filterIntent = next(main);
        assertEquals(FilterActivity.class.getName(), filterIntent.getComponent().getClassName());
        return Robolectric.buildActivity(FilterActivity.class, filterIntent).setup().get();
    }

    /** Chooses a value on the filter screen and goes back to the list with it. */
    private static void filterBy(MainActivity main, String choice) throws Exception {
        FilterActivity filter = openFilter(main);
        tap(filter.findViewById(R.id.filter_list), choice);
        filter.findViewById(R.id.btn_apply_filter).performClick();
        // Apply finishes the filter screen; receiveResult then hands its result code and intent to
        // the main activity, as returning from it would.
        Host.runUntil(filter::isFinishing, 5000);
        shadowOf(main).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(),
                shadowOf(filter).getResultIntent());
    }

    /** The filter screen opened again shows the choice selected. */
    private static void assertChosen(MainActivity main, String choice) throws Exception {
        // The filter screen is opened again, so the check shows the choice survived going back to
        // the list.
        RecyclerView groups = openFilter(main).findViewById(R.id.filter_list);
        // tap also scrolls the row into view, so find can reach it afterwards.
        tap(groups, choice);
        View row = find(groups, choice);
        // The check mark is a sibling of the text in the row, reached through the text's parent.
        assertTrue(((View) row.getParent()).findViewById(R.id.filter_image_selected).isShown());
    }

    /** Whether the list has a row holding the name, scrolling through it. */
    private static boolean lists(View list, String name) {
        // Scrolls to every position and reads the bound text after each one, since rows off screen
        // have no views.
        RecyclerView rows = list.findViewById(R.id.business_recycler);
        // A list with no adapter yet counts as empty, so the method returns false instead of
        // failing.
        int count = rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (Host.visibleText(rows).stream().anyMatch(text -> text.contains(name))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theRequestsAndContactsListsFollowTheChosenFilter() throws Exception {
        MainActivity main = Host.signIn();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        Host.runUntil(() -> tabs.getMenu().size() > 0, 10000);
        tabs.setSelectedItemId(R.id.navigation_business);
        Host.runUntil(() -> shownTab(main) instanceof BusinessFragment, 10000);
        // requests is null until the Business tab adds its requests page, and this wait covers
        // that too.
        Host.runUntil(() -> requests(main) != null && lists(requests(main), "Sofia Alvarez"), 10000);
        filterBy(main, "Showing Appointment Requests");
        // The showing filter drops the first requester's row while the other requester stays
        // listed.
        Host.runUntil(() -> !lists(requests(main), "Sofia Alvarez"), 10000);
        assertTrue(lists(requests(main), "Dana Whitfield"));
        assertChosen(main, "Showing Appointment Requests");

        // Contacts, highest zap score first: the buyers leave the seller Priya Raman out.
        tabs.setSelectedItemId(R.id.navigation_contacts);
        Host.runUntil(() -> "Priya Raman".equals(firstContact(main)), 20000);
        // The filter is opened from the Contacts tab, so it changes the contact list, not the
        // requests.
        filterBy(main, "Buyer");
        Host.runUntil(() -> "Dana Whitfield".equals(firstContact(main)), 10000);
        assertChosen(main, "Buyer");
    }

    /**
     * Returns the name on the first attached row, or null while the list is missing or empty.
     */
    private static String firstContact(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.contact_recycler);
        return list == null || list.getChildCount() == 0 ? null
                : ((TextView) list.getChildAt(0).findViewById(R.id.text_followup_name)).getText().toString();
    }

    private static View requests(MainActivity main) {
        // The Business tab holds its pages as child fragments; this returns the requests page's
        // view, or null when it has none.
        for (Fragment page : shownTab(main).getChildFragmentManager().getFragments()) {
            if (page instanceof RequestsFragment) {
                return page.getView();
            }
        }
        return null;
    }
}
