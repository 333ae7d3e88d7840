package com.jallelio.myzap.prod;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jallelio.myzap.prod.features.business.BusinessFragment;
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity;
import com.jallelio.myzap.prod.features.contact.importcontacts.ImportContactsActivity;
import com.jallelio.myzap.prod.features.contact.list.ContactListFragment;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileActivity;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderActivity;
import com.jallelio.myzap.prod.features.create.contact.ContactCreateActivity;
import com.jallelio.myzap.prod.features.create.contact.ContactUpdateActivity;
import com.jallelio.myzap.prod.features.remove.RemoveContactActivity;
import com.jallelio.myzap.prod.utils.RateAppUtil;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J22-J26: contacts created, edited, removed, imported, and reminders, from the start; and J7's
 * rate-app prompt, which contact updates bring.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactChangesJourneyTest {

    @BeforeClass
    public static void host() {
        Host.start();
    }

    private static boolean shows(Activity activity, String text) {
        return Host.visibleText(activity.getWindow().getDecorView()).contains(text);
    }

    /** Clicks the row (the nearest clickable view around the text) that shows the text. */
    private static boolean clickRow(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim()) && view.isShown()) {
            for (View row = view; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                if (row.hasOnClickListeners()) {
                    return row.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickRow(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the bottom navigation's item and gives the view of the screen it shows. */
    private static View tab(MainActivity main, int item, Class<? extends Fragment> screen) throws Exception {
        BottomNavigationView bar = main.findViewById(R.id.navigation);
        Host.runUntil(() -> bar.getMenu().findItem(item) != null, 5000);
        if (bar.getSelectedItemId() != item) {
            bar.setSelectedItemId(item);
        }
        Host.runUntil(() -> screen.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.content))
                && main.getSupportFragmentManager().findFragmentById(R.id.content).getView() != null, 5000);
        return main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
    }

    /** Opens the reminder whose row shows this text, as the row's click does. */
    private static ReminderActivity openReminder(MainActivity main, String description) throws Exception {
        // A search typed while the list's first page still loads can be overtaken by it: then it is
        // typed again, as a person would.
        String typed = ((SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.search_local).getActionView()).getQuery().toString();
        int[] waits = {0};
        Host.runUntil(() -> {
            if (shows(main, description)) {
                return true;
            }
            if (++waits[0] % 60 == 0 && !typed.isEmpty()) {
                search(main, "");
                Thread.sleep(400);
                shadowOf(Looper.getMainLooper()).idle();
                search(main, typed);
            }
            return false;
        }, 15000);
        assertTrue(clickRow(main.getWindow().getDecorView(), description));
        ReminderActivity reminder = Host.follow(main, ReminderActivity.class);
        Host.runUntil(() -> ((TextView) reminder.findViewById(R.id.reminder_description)).getText().length() > 0, 10000);
        return reminder;
    }

    /** A new reminder: today's date from the picker, a description, save. */
    private static void newReminder(ReminderActivity reminder, String description) throws Exception {
        reminder.findViewById(R.id.reminder_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.runUntil(() -> ((TextView) reminder.findViewById(R.id.reminder_date)).getText().length() > 0, 5000);
        ((EditText) reminder.findViewById(R.id.reminder_description)).setText(description);
        shadowOf(reminder).clickMenuItem(R.id.save_reminder);
        Host.runUntil(reminder::isFinishing, 10000);
    }

    /** Edit, a new description, save. */
    private static void editReminder(ReminderActivity reminder, String description) {
        shadowOf(reminder).clickMenuItem(R.id.edit_reminder);
        ((EditText) reminder.findViewById(R.id.reminder_description)).setText(description);
        shadowOf(reminder).clickMenuItem(R.id.save_reminder);
    }

    /** The reminder screen closes; its result goes back to the list that opened it. */
    private static void closes(MainActivity main, ReminderActivity reminder) throws Exception {
        Host.runUntil(reminder::isFinishing, 10000);
        shadowOf(main).receiveResult(reminder.getIntent(), Activity.RESULT_OK, null);
    }

    /** Types into the first field inside the view (a form component's first entry). */
    private static void type(View view, String text) throws Exception {
        Host.runUntil(() -> firstField(view) != null, 5000);
        firstField(view).setText(text);
    }

    private static EditText firstField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText field = firstField(((ViewGroup) view).getChildAt(i));
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }

    /** Types into the main screen's search box, as a person searches the list shown. */
    private static void search(MainActivity main, String text) {
        ((SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search_local)
                .getActionView()).setQuery(text, true);
    }

    /** The contacts tab, searched for the name, shows that many rows. */
    private static void contactRows(MainActivity main, String name, int rows) throws Exception {
        tab(main, R.id.navigation_contacts, ContactListFragment.class);
        search(main, name);
        RecyclerView list = main.findViewById(R.id.contact_recycler);
        Host.runUntil(() -> ((TextView) main.findViewById(R.id.list_status)).getText().toString()
                .startsWith(rows + " contact") && list.getChildCount() == rows, 10000);
    }

    /** Opens the contact's profile from its row in the contacts tab. */
    private static ContactProfileActivity profile(MainActivity main, String name) throws Exception {
        contactRows(main, name, 1);
        ((RecyclerView) main.findViewById(R.id.contact_recycler)).getChildAt(0).performClick();
        ContactProfileActivity profile = Host.follow(main, ContactProfileActivity.class);
        Host.runUntil(() -> shows(profile, name), 10000);
        return profile;
    }

    /** The profile's edit button: the update form, filled with the contact. */
    private static ContactUpdateActivity editForm(ContactProfileActivity profile, String firstName) throws Exception {
        profile.findViewById(R.id.edit_contact).performClick();
        ContactUpdateActivity edit = Host.follow(profile, ContactUpdateActivity.class);
        Host.runUntil(() -> firstName.equals(((EditText) edit.findViewById(R.id.first_name)).getText().toString()), 10000);
        return edit;
    }

    @Test
    public void createsAContact() throws Exception {
        MainActivity main = Host.signIn();
        View contacts = tab(main, R.id.navigation_contacts, ContactListFragment.class);
        contacts.findViewById(R.id.fab_menu_item_4).performClick();
        ContactCreateActivity create = Host.follow(main, ContactCreateActivity.class);

        // Neither an e-mail nor a phone: the form refuses it.
        shadowOf(create).clickMenuItem(R.id.save_contact);
        assertEquals(create.getString(R.string.contact_email_or_phone_required), Host.toastText());

        ((EditText) create.findViewById(R.id.first_name)).setText("Nora");
        ((EditText) create.findViewById(R.id.last_name)).setText("Quill");
        type(create.findViewById(R.id.email_addresses), "nora.quill@mail.example");
        type(create.findViewById(R.id.phone_numbers), "253-867-0123");
        // Two partners added and the first filled in: removing the empty second keeps what was typed.
        create.findViewById(R.id.add_partner).performClick();
        create.findViewById(R.id.add_partner).performClick();
        RecyclerView partners = create.findViewById(R.id.partner_rv);
        Host.runUntil(() -> partners.getChildCount() == 2, 5000);
        type(partners.getChildAt(0), "Lena");
        type(partners.getChildAt(0).findViewById(R.id.phone_numbers), "253-867-0177");
        partners.getChildAt(1).findViewById(R.id.remove_button).performClick();
        Host.runUntil(() -> partners.getChildCount() == 1, 5000);
        assertTrue(shows(create, "Lena") && shows(create, "253-867-0177"));
        shadowOf(create).clickMenuItem(R.id.save_contact);
        Host.runUntil(create::isFinishing, 10000);
        assertEquals(create.getString(R.string.contact_create_success), Host.toastText());

        ContactProfileActivity profile = profile(main, "Nora Quill");
        Host.runUntil(() -> shows(profile, "nora.quill@mail.example"), 10000);
        // Her phone, tapped on the details tab, opens the call screen for it.
        Host.runUntil(() -> clickRow(profile.getWindow().getDecorView(), "253-867-0123"), 10000);
        CallContactActivity call = Host.follow(profile, CallContactActivity.class);
        call.findViewById(R.id.call_button).performClick();
        assertEquals("tel:253-867-0123", shadowOf(call).getNextStartedActivity().getData().toString());
    }

    @Test
    public void editsAContact() throws Exception {
        MainActivity main = Host.signIn();
        ContactProfileActivity profile = profile(main, "Owen Pratt");
        ContactUpdateActivity edit = editForm(profile, "Owen");
        // The form shows the contact's e-mail and phone.
        Host.runUntil(() -> shows(edit, "owen.pratt@mail.example") && shows(edit, "253-555-0188"), 5000);
        ((EditText) edit.findViewById(R.id.last_name)).setText("Pratt-Lowe");
        type(edit.findViewById(R.id.phone_numbers), "253-867-0199");
        shadowOf(edit).clickMenuItem(R.id.save_contact);
        Host.runUntil(edit::isFinishing, 10000);
        assertEquals(edit.getString(R.string.contact_update_success), Host.toastText());

        // Back on the profile, which stays open with the change; then on the list, with the new name.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(profile);
        shadowOf(profile).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), null);
        assertFalse(profile.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(profile);
        Host.runUntil(() -> shows(profile, "Owen Pratt-Lowe") && shows(profile, "253-867-0199"), 10000);
        profile.finish();
        shadowOf(main).receiveResult(profile.getIntent(), shadowOf(profile).getResultCode(), null);
        Host.runUntil(() -> shows(main, "Owen Pratt-Lowe"), 10000);

        // Edited again, his phone cleared on the form: his profile no longer shows it.
        ContactUpdateActivity again = editForm(profile(main, "Owen Pratt-Lowe"), "Owen");
        type(again.findViewById(R.id.phone_numbers), "");
        shadowOf(again).clickMenuItem(R.id.save_contact);
        Host.runUntil(again::isFinishing, 10000);
        ContactProfileActivity reloaded = profile(main, "Owen Pratt-Lowe");
        Host.runUntil(() -> shows(reloaded, "owen.pratt@mail.example"), 10000);
        assertFalse(shows(reloaded, "253-867-0199"));

        // Dana's edit, saved as it is, keeps the property type her profile shows (her row first
        // replaces his in the searched list).
        contactRows(main, "Dana Whitfield", 1);
        Host.runUntil(() -> Host.visibleText(((RecyclerView) main.findViewById(R.id.contact_recycler)).getChildAt(0))
                .contains("Dana Whitfield"), 10000);
        ContactUpdateActivity dana = editForm(profile(main, "Dana Whitfield"), "Dana");
        shadowOf(dana).clickMenuItem(R.id.save_contact);
        Host.runUntil(dana::isFinishing, 10000);
        ContactProfileActivity danas = profile(main, "Dana Whitfield");
        Host.runUntil(() -> shows(danas, "Single family"), 10000);
    }

    /** MainActivity opened again, and its rate-app prompt if it shows one. */
    private static AlertDialog ratePrompt(MainActivity main) {
        Robolectric.buildActivity(MainActivity.class, new Intent(main, MainActivity.class)).setup().get();
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof AlertDialog && latest.isShowing()
                && Host.visibleText(latest.getWindow().getDecorView()).contains(main.getString(R.string.rate_me_title))
                ? (AlertDialog) latest : null;
    }

    /** J7's rate-app prompt: two successful contact updates, ten days after install. */
    @Test
    public void twoContactUpdatesTenDaysAfterInstallBringTheRatePrompt() throws Exception {
        Host.installPlayServices();
        Host.installApp("com.android.vending", "com.android.vending.AssetBrowserActivity", "market");
        MainActivity main = Host.signIn();
        for (int update = 1; update <= 2; update++) {
            ContactUpdateActivity edit = editForm(profile(main, "Elena Park"), "Elena");
            shadowOf(edit).clickMenuItem(R.id.save_contact);
            Host.runUntil(edit::isFinishing, 10000);
            if (update == 1) {
                // Ten days pass after the install date that MainActivity stored; one update is not enough.
                SharedPreferences prefs = RateAppUtil.getPrefs(main, RateAppUtil.PREFS_APP);
                prefs.edit().putLong(RateAppUtil.PREF_INSTALL_DATE,
                        prefs.getLong(RateAppUtil.PREF_INSTALL_DATE, 0) - TimeUnit.DAYS.toMillis(10)).commit();
                assertNull(ratePrompt(main));
            }
        }
        AlertDialog prompt = ratePrompt(main);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.jallelio.myzap.prod"), store.getData());
        assertEquals("com.android.vending", store.getComponent().getPackageName());
    }

    @Test
    public void removesAContact() throws Exception {
        MainActivity main = Host.signIn();
        ContactProfileActivity profile = profile(main, "Lena Marsh");
        ContactUpdateActivity edit = editForm(profile, "Lena");
        edit.findViewById(R.id.btn_remove).performClick();
        RemoveContactActivity remove = Host.follow(edit, RemoveContactActivity.class);
        ((RadioButton) remove.findViewById(R.id.remove_reason_not_valid)).setChecked(true);
        type(remove.findViewById(R.id.comments), "Same person as another contact");
        // The server gets the code of the reason picked, as the server's log of requests shows.
        List<String> received = new ArrayList<>();
        Handler log = new Handler() {
            @Override public void publish(LogRecord record) { received.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger.getLogger(MockWebServer.class.getName()).addHandler(log);
        shadowOf(remove).clickMenuItem(R.id.remove);
        Host.runUntil(remove::isFinishing, 10000);
        Logger.getLogger(MockWebServer.class.getName()).removeHandler(log);
        assertTrue(received.stream().anyMatch(line -> line.contains("/removeContact?")
                && line.contains("reason=" + RemoveContactActivity.CONTACT_NOT_VALID + "&")));

        // The result goes back through the edit form and the profile, which close.
        shadowOf(edit).receiveResult(remove.getIntent(), Activity.RESULT_OK, null);
        assertTrue(edit.isFinishing());
        shadowOf(profile).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);
        assertTrue(profile.isFinishing());
        shadowOf(main).receiveResult(profile.getIntent(), Activity.RESULT_OK, null);
        contactRows(main, "Lena Marsh", 0);
    }

    @Test
    public void importsContactsFromThePhone() throws Exception {
        Host.phoneContacts(new String[] {"Ivy", "Chen", "(253) 555-0131", "ivy.chen@mail.example"},
                new String[] {"Raul", "Ortega", "(253) 555-0132", "raul.ortega@mail.example"},
                new String[] {"Beth", "Kim", "(253) 555-0133", "beth.kim@mail.example"});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // A phone set to German, whose phone type labels are German words.
        RuntimeEnvironment.setQualifiers("de");
        MainActivity main = Host.signIn();
        View contacts = tab(main, R.id.navigation_contacts, ContactListFragment.class);
        contacts.findViewById(R.id.fab_menu_item_9).performClick();
        ImportContactsActivity phone = Host.follow(main, ImportContactsActivity.class);
        Host.runUntil(() -> shows(phone, "Beth Kim"), 10000);
        // Searched by first name, one and then another: the second is found among all of them.
        phone.findViewById(R.id.search).performClick();
        SearchView search = (SearchView) ((Toolbar) phone.findViewById(R.id.action_bar)).getMenu()
                .findItem(R.id.search).getActionView();
        search.setQuery("Ivy", true);
        Host.runUntil(() -> shows(phone, "Ivy Chen") && !shows(phone, "Beth Kim"), 5000);
        search.setQuery("Beth", true);
        Host.runUntil(() -> shows(phone, "Beth Kim"), 5000);
        search.setQuery("", false);
        Host.runUntil(() -> shows(phone, "Raul Ortega"), 5000);
        assertTrue(clickRow(phone.getWindow().getDecorView(), "Ivy Chen"));
        assertTrue(clickRow(phone.getWindow().getDecorView(), "Raul Ortega"));
        phone.findViewById(R.id.import_contacts).performClick();
        assertTrue(phone.isFinishing());

        Host.runStartedService(20000);
        contactRows(main, "Ivy Chen", 1);
        contactRows(main, "Raul Ortega", 1);
        contactRows(main, "Beth Kim", 0);
        // Her mobile number came with her.
        ContactProfileActivity ivy = profile(main, "Ivy Chen");
        Host.runUntil(() -> shows(ivy, "(253) 555-0131"), 10000);
    }

    /** As the app opens next: the Business tab's reminders list, searched. */
    private static MainActivity reminders(String search) throws Exception {
        MainActivity main = Host.signIn();
        View business = tab(main, R.id.navigation_business, BusinessFragment.class);
        ((TabLayout) business.findViewById(R.id.business_tab_layout)).getTabAt(2).select();
        search(main, search);
        return main;
    }

    @Test
    public void remindersAreAddedEditedCompletedAndDeleted() throws Exception {
        MainActivity main = Host.signIn();

        // Added from the Business tab's FAB (the agent reminder service): due today.
        View business = tab(main, R.id.navigation_business, BusinessFragment.class);
        business.findViewById(R.id.fab_menu_item_3).performClick();
        ReminderActivity create = Host.follow(main, ReminderActivity.class);
        newReminder(create, "Book the stager for Elm St");
        closes(main, create);

        // The monolith's own reminder (numeric id), from the reminders list: edited.
        ((TabLayout) business.findViewById(R.id.business_tab_layout)).getTabAt(2).select();
        Host.runUntil(() -> shows(main, "Book the stager for Elm St"), 10000);
        search(main, "lockbox");
        ReminderActivity old = openReminder(main, "Change the lockbox code at 40 Birch Rd");
        editReminder(old, "Change the lockbox code at 42 Birch Rd");
        closes(main, old);
        Host.runUntil(() -> shows(main, "Change the lockbox code at 42 Birch Rd"), 10000);

        // Added from a contact's profile menu: a reminder for that contact, due today.
        ContactProfileActivity profile = profile(main, "Priya Raman");
        shadowOf(profile).clickMenuItem(R.id.add_reminder);
        ReminderActivity forContact = Host.follow(profile, ReminderActivity.class);
        assertEquals("Priya Raman", ((TextView) forContact.findViewById(R.id.reminder_contact_name)).getText().toString());
        newReminder(forContact, "Send Priya the school report");

        // The agent reminder: edited, then completed.
        MainActivity list = reminders("stager");
        ReminderActivity edit = openReminder(list, "Book the stager for Elm St");
        editReminder(edit, "Book the stager for 12 Elm St");
        closes(list, edit);
        Host.runUntil(() -> shows(list, "Book the stager for 12 Elm St"), 10000);
        MainActivity again = reminders("stager");
        ReminderActivity done = openReminder(again, "Book the stager for 12 Elm St");
        done.findViewById(R.id.reminder_complete).performClick();
        closes(again, done);
        Host.runUntil(() -> !shows(again, "Book the stager for 12 Elm St"), 10000);

        // The contact's reminder and the monolith's one: deleted.
        for (String[] reminder : new String[][] {{"school report", "Send Priya the school report"},
                {"lockbox", "Change the lockbox code at 42 Birch Rd"}}) {
            MainActivity next = reminders(reminder[0]);
            ReminderActivity delete = openReminder(next, reminder[1]);
            delete.findViewById(R.id.reminder_delete).performClick();
            closes(next, delete);
            Host.runUntil(() -> !shows(next, reminder[1]), 10000);
        }
    }
}
