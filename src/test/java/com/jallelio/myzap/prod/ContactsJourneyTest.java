/*
 * Robolectric tests that drive the contacts tab and a contact's profile against stubbed answers,
 * through the shared Host helpers for signing in, waiting, following started screens and reading
 * visible text. Each test signs in, finds a contact by searching the tab, and builds
 * ContactProfileActivity from the intent MainActivity started, keeping its controller. Screens
 * opened from the profile are followed, used and saved; the test then pauses and resumes the
 * profile and waits for the new entry in its history tab. Checks rest on shown text and on the
 * intents the screens start, not on internal state.
 */
package com.jallelio.myzap.prod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jallelio.myzap.prod.components.PrivateNotes;
import com.jallelio.myzap.prod.features.contact.agentemails.EmailPreviewActivity;
import com.jallelio.myzap.prod.features.contact.call.CallContactActivity;
import com.jallelio.myzap.prod.features.contact.email.EmailContactActivity;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileActivity;
import com.jallelio.myzap.prod.features.contact.profile.history.ContactHistoryDetailActivity;
import com.jallelio.myzap.prod.features.contact.profile.tag.ContactTagActivity;
import com.jallelio.myzap.prod.features.contact.sms.SmsContactActivity;
import com.jallelio.myzap.prod.features.contact.touchpointnote.TouchpointActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import java.util.Collections;

import java.util.List;

/** J13-J21: the contacts tab, a contact's profile and getting in touch, against stubs/. */
@RunWith(RobolectricTestRunner.class)
public class ContactsJourneyTest {

    @BeforeClass
    public static void host() {
        // Host.start runs once for the class, before any test; every test then signs in on its
        // own.
        Host.start();
    }

    /** Signs in and opens the contacts tab, waiting for its first page. */
    private static MainActivity contactsTab() throws Exception {
        // Each call signs in again, so every test and every profile() call starts from a fresh
        // main screen.
        MainActivity main = Host.signIn();
        // The bottom bar gets its menu once the main screen has resumed.
        Host.runUntil(() -> main.findViewById(R.id.navigation_contacts) != null, 10000);
        // Clicking the bottom bar's item switches to the contacts tab, as a tap would.
        main.findViewById(R.id.navigation_contacts).performClick();
        // Allows 20 seconds, longer than the other waits, for the first page to load; the null
        // check covers polls made before the fragment's list view exists.
        Host.runUntil(() -> {
            RecyclerView list = main.findViewById(R.id.contact_recycler);
            return list != null && list.getChildCount() > 0;
        }, 20000);
        return main;
    }

    /** Types in the toolbar's search of the contacts tab and waits for the one contact found. */
    private static RecyclerView search(MainActivity main, String text) throws Exception {
        // The search box is the action view of the toolbar's search_local menu item, not a view in
        // the fragment's layout.
        SearchView search = (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.search_local).getActionView();
        search.setQuery(text, true);
        RecyclerView list = main.findViewById(R.id.contact_recycler);
        // Both the status text, exactly "1 contact", and a single row are required, so text
        // matching no contact or several contacts makes the wait time out; for example "whit" must
        // match only Dana Whitfield.
        Host.runUntil(() -> "1 contact".equals(((TextView) main.findViewById(R.id.list_status)).getText().toString())
                && list.getChildCount() == 1, 10000);
        return list;
    }

    /** From the contacts tab, searches the contact by name and opens its profile from its row. */
    private static ActivityController<ContactProfileActivity> profile(String name) throws Exception {
        // Opening through the list, not with a hand-made intent, means the profile receives
        // exactly the extras the row's click puts in.
        MainActivity main = contactsTab();
        search(main, name).getChildAt(0).performClick();
        // The screen is built from the intent MainActivity recorded as started, and setup() takes
        // it to resumed; the controller is returned rather than the activity so back() can pause
        // and resume it later.
        ActivityController<ContactProfileActivity> profile = Robolectric.buildActivity(ContactProfileActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Host.runUntil(() -> shown(profile.get()).contains(name), 10000);
        return profile;
    }

    /** Back on the profile (paused while another screen was in front), which reloads the contact. */
    private static void back(ActivityController<ContactProfileActivity> profile) {
        // Pausing and resuming stands in for another screen closing over the profile; the later
        // history checks rely on the resume reloading the contact.
        profile.pause().resume();
    }

    /** Opens the profile's history tab and waits for the text in it, scrolling its list as a person would. */
    private static void history(ActivityController<ContactProfileActivity> profile, String text) throws Exception {
        // A one-element array lets the lambda advance the scroll position from one poll to the
        // next.
        int[] next = {0};
        Host.runUntil(() -> {
            ((ViewPager) profile.get().findViewById(R.id.contact_profile_view_pager)).setCurrentItem(2);
            RecyclerView list = profile.get().findViewById(R.id.recyclerview_contact_history);
            if (list != null && list.getAdapter().getItemCount() > 0) {
                // The modulo cycles through the rows: with 4 items the polls scroll to 0, 1, 2, 3,
                // 0 and so on, bringing each row into view in turn until the text appears.
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return shown(profile.get()).contains(text);
        }, 10000);
    }

    private static List<String> shown(Activity activity) {
        return Host.visibleText(activity.getWindow().getDecorView());
    }

    /** The first view under root showing the text. */
    private static View withText(View root, String text) {
        // Only a whole-text match on a view that is actually shown counts, so hidden pages of the
        // pager are passed over.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view showing the text, or its nearest clickable parent. */
    private static void click(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        // Precondition: the text is shown and one of its ancestors is clickable; the walk climbs
        // parents until it finds one, so a missing view or a chain with no clickable parent ends
        // in an exception.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void listsSearchesAndOpensContacts() throws Exception {
        MainActivity main = contactsTab();
        RecyclerView list = main.findViewById(R.id.contact_recycler);
        // Highest zap score first.
        assertEquals("Priya Raman", ((TextView) list.getChildAt(0).findViewById(R.id.text_followup_name)).getText().toString());
        // She was last contacted 15 days ago, and her row says when.
        assertTrue(String.join("\n", Host.visibleText(list.getChildAt(0))).contains("Last contact: "));

        // "whit" finds only Dana Whitfield, and clicking her row starts the profile without
        // building it, so the intent itself can be checked.
        search(main, "whit").getChildAt(0).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the comparison with her id, 5101.
        assertEquals(5101, profile.getIntExtra(ContactProfileActivity.PARAM_CLIENT_AGENT_ID, 0));
    }

    @Test
    public void showsTheContactsProfile() throws Exception {
        ActivityController<ContactProfileActivity> profile = profile("Dana Whitfield");
        // Info (mono and micro), zap score, tags, activity and business tabs, each as it loads.
        for (String text : new String[] {"253-555-0141", "Nurse", "Viewed 14 homes in the last 7 days", "Relocation",
                "3 BR • 2 BA • Residential • $629,000", "1 showing appointment"}) {
            // Each text is awaited separately, up to 10 seconds each, since the tabs fill in as
            // their own loads finish.
            Host.runUntil(() -> shown(profile.get()).contains(text), 10000);
        }
        // Her second phone and second e-mail, tapped on the details tab, open the call and e-mail screens for them.
        Host.runUntil(() -> shown(profile.get()).contains("dana@whitfield-home.example"), 10000);
        click(profile.get(), "dana@whitfield-home.example");
        EmailContactActivity email = Host.follow(profile.get(), EmailContactActivity.class);
        assertEquals("dana@whitfield-home.example", ((TextView) email.findViewById(R.id.email_to)).getText().toString());
        // The second click is still made on the profile, which stays in place while the e-mail
        // screen is followed.
        click(profile.get(), "253-555-0177");
        CallContactActivity call = Host.follow(profile.get(), CallContactActivity.class);
        call.findViewById(R.id.call_button).performClick();
        assertEquals("tel:253-555-0177", shadowOf(call).getNextStartedActivity().getData().toString());
        // The history list is scrolled until the newsletter entry shows, then again for the
        // mailbox e-mail below.
        history(profile, "Homes for you this week");
        // The agent's Office 365 mailbox: e-mails with the contact's address.
        history(profile, "Re: Second showing at 1418 Alder");
    }

    @Test
    public void opensAHistoryItem() throws Exception {
        ActivityController<ContactProfileActivity> profile = profile("Dana Whitfield");
        history(profile, "Touchpoint note");
        click(profile.get(), "Touchpoint note");

        // The item reaches the detail screen as Android delivers a started screen's intent: across a parcel.
        Host.runUntil(() -> shadowOf(profile.get()).peekNextStartedActivity() != null, 5000);
        // The intent is written to a parcel and read back, so any extra that cannot cross a parcel
        // fails here rather than on a device.
        Parcel parcel = Parcel.obtain();
        shadowOf(profile.get()).getNextStartedActivity().writeToParcel(parcel, 0);
        // The read position is rewound to the start; without it createFromParcel would read from
        // the end of what was written.
        parcel.setDataPosition(0);
        ContactHistoryDetailActivity detail = Robolectric.buildActivity(ContactHistoryDetailActivity.class,
                Intent.CREATOR.createFromParcel(parcel)).setup().get();
        assertEquals("Talked about schools near the North End.",
                ((TextView) detail.findViewById(R.id.text_history_detail_body)).getText().toString());
    }

    @Test
    public void callsWithTheExpandedScriptAndLogsTheCall() throws Exception {
        ActivityController<ContactProfileActivity> profile = profile("Marcus Lee");
        profile.get().findViewById(R.id.call_button).performClick();
        CallContactActivity call = Host.follow(profile.get(), CallContactActivity.class);
        Host.runUntil(() -> shown(call).contains("New buyer check-in"), 10000);
        assertTrue(shown(call).contains("Hi Marcus, this is Pat Morgan. How is the search going? Any homes you want to see this week?"));

        // The call screen hands the number to the dialer with ACTION_DIAL and a tel: URI and
        // places no call itself.
        call.findViewById(R.id.call_button).performClick();
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:253-555-0102", dial.getData().toString());

        // A result is chosen before saving; the history entry later reads "Phone call: reached",
        // matching the button picked.
        call.findViewById(R.id.call_result_reached).performClick();
        ((PrivateNotes) call.findViewById(R.id.call_note)).setText("Wants to see the Pine Street rambler again.");
        call.findViewById(R.id.call_save).performClick();
        Host.runUntil(call::isFinishing, 10000);
        // The profile reloads on resume, so the call appears in its history only after this step.
        back(profile);
        history(profile, "Phone call: reached");
    }

    @Test
    public void emailsWithAScriptAndTheSignature() throws Exception {
        ActivityController<ContactProfileActivity> profile = profile("Priya Raman");
        profile.get().findViewById(R.id.email_button).performClick();
        EmailContactActivity email = Host.follow(profile.get(), EmailContactActivity.class);
        Host.runUntil(() -> shown(email).contains("New listings this week")
                && "pat.morgan@homeportal.example".equals(((TextView) email.findViewById(R.id.email_from)).getText().toString()), 10000);
        assertEquals("priya.raman@mail.example", ((TextView) email.findViewById(R.id.email_to)).getText().toString());
        assertTrue(((EditText) email.findViewById(R.id.email_body)).getText().toString()
                .contains("Pat Morgan | Harbor Realty Tacoma | (253) 555-0100"));
        // The sender, the subject field (its hint) and the message with the signature show.
        List<String> fields = shown(email);
        assertTrue(fields.contains("pat.morgan@homeportal.example") && fields.contains("Subject"));
        assertTrue(fields.stream().anyMatch(text -> text.endsWith("Pat Morgan | Harbor Realty Tacoma | (253) 555-0100")));
        // A long message leaves the scripts below it, to scroll to.
        EditText message = email.findViewById(R.id.email_body);
        // Ten more lines make the message taller than its first layout, to check the scripts below
        // it remain reachable.
        message.append("\n1\n2\n3\n4\n5\n6\n7\n8\n9\n10");
        // The wait ends once the field's height exceeds its line height times its line count,
        // meaning layout has caught up with the added lines.
        Host.runUntil(() -> message.getHeight() > message.getLineHeight() * message.getLineCount(), 5000);
        assertTrue(shown(email).contains("New listings this week"));

        // Picking a script fills the subject field with the script's title.
        click(email, "New listings this week");
        assertEquals("New listings this week", ((EditText) email.findViewById(R.id.email_subject)).getText().toString());
        shadowOf(email).clickMenuItem(R.id.send_email);
        Host.runUntil(email::isFinishing, 10000);
        back(profile);
        history(profile, "New listings this week");
        click(profile.get(), "New listings this week");
        ContactHistoryDetailActivity sent = Host.follow(profile.get(), ContactHistoryDetailActivity.class);
        String body = ((TextView) sent.findViewById(R.id.text_history_detail_body)).getText().toString();
        assertTrue(body.contains("Here are new listings that match your search."));
    }

    @Test
    public void textsTheContact() throws Exception {
        ActivityController<ContactProfileActivity> profile = profile("Greg Hollis");
        profile.get().findViewById(R.id.text_button).performClick();
        SmsContactActivity sms = Host.follow(profile.get(), SmsContactActivity.class);
        assertTrue(shown(sms).contains("253-555-0166"));
        ((PrivateNotes) sms.findViewById(R.id.message)).setText("The CMA is in your inbox.");
        shadowOf(sms).clickMenuItem(R.id.send);
        Host.runUntil(sms::isFinishing, 10000);

        Intent sent = shadowOf(sms).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The address extra holds digits only: the screen shows 253-555-0166 but the messaging app
        // receives 2535550166.
        assertEquals("2535550166", sent.getStringExtra("address"));
        assertEquals("The CMA is in your inbox.", sent.getStringExtra("sms_body"));
        back(profile);
        history(profile, "Text message to 2535550166");

        // The share-app text is filled from the agent's e-mail content.
        shadowOf(profile.get()).clickMenuItem(R.id.shareAppSMS);
        SmsContactActivity share = Host.follow(profile.get(), SmsContactActivity.class);
        // The share text arrives after a load, so the wait is on the message field containing the
        // app link.
        Host.runUntil(() -> ((PrivateNotes) share.findViewById(R.id.message)).getText().contains("https://www.homeportal.example/app"), 10000);
        // The agent introduces themself.
        assertTrue(shown(share).stream().anyMatch(text -> text.startsWith("Hi, this is Pat Morgan, your agent at")));

        // The older profile (the remote flag off) opens it too: its phone field lists her phones.
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("new_contact_flow_enabled", false));
        ActivityController<ContactProfileActivity> older = profile("Greg Hollis");
        shadowOf(older.get()).clickMenuItem(R.id.shareAppSMS);
        SmsContactActivity olderShare = Host.follow(older.get(), SmsContactActivity.class);
        // The phone field opens a dialog; the wait reads the latest dialog's window for her
        // number.
        olderShare.findViewById(R.id.phone_field).performClick();
        Host.runUntil(() -> Host.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("253-555-0166"), 5000);
    }

    @Test
    public void savesATouchpointNoteButNotAnEmptyOne() throws Exception {
        ActivityController<ContactProfileActivity> profile = profile("Sofia Alvarez");
        profile.get().findViewById(R.id.touchpoint_button).performClick();
        TouchpointActivity touchpoint = Host.follow(profile.get(), TouchpointActivity.class);

        // Saving with no note shows the required-note toast and leaves the screen open.
        shadowOf(touchpoint).clickMenuItem(R.id.save_touchpoint);
        assertEquals(touchpoint.getString(R.string.touchpoint_note_required), Host.toastText());

        ((PrivateNotes) touchpoint.findViewById(R.id.touchpoint_note)).setText("Sent her two waterfront condos.");
        shadowOf(touchpoint).clickMenuItem(R.id.save_touchpoint);
        Host.runUntil(touchpoint::isFinishing, 10000);
        back(profile);
        history(profile, "Touchpoint note");
    }

    @Test
    public void sendsTheWelcomeEmail() throws Exception {
        ActivityController<ContactProfileActivity> profile = profile("Tom Baxter");
        shadowOf(profile.get()).clickMenuItem(R.id.text_welcome_email);
        EmailPreviewActivity preview = Host.follow(profile.get(), EmailPreviewActivity.class);
        Host.runUntil(() -> shown(preview).contains("Welcome to your home search")
                && preview.findViewById(R.id.email_preview_send).isEnabled(), 10000);
        assertTrue(((EditText) preview.findViewById(R.id.email_preview_message)).getText().toString()
                .startsWith("Hi Tom, I set up your own home search site."));
        // The preview's web view is read through its shadow: the last data loaded must carry the
        // sign-in link with the contact's clientId, 9104.
        assertTrue(shadowOf((android.webkit.WebView) preview.findViewById(R.id.email_preview_webview))
                .getLastLoadDataWithBaseURL().data.contains("https://www.homeportal.example/signin?clientId=9104"));

        preview.findViewById(R.id.email_preview_send).performClick();
        Host.runUntil(preview::isFinishing, 10000);
        back(profile);
        history(profile, "Welcome to your home search");
    }

    @Test
    public void addsAndRemovesTags() throws Exception {
        ActivityController<ContactProfileActivity> profile = profile("Elena Park");
        profile.get().findViewById(R.id.edit_contact_tags).performClick();
        ContactTagActivity tags = Host.follow(profile.get(), ContactTagActivity.class);
        Host.runUntil(() -> shown(tags).contains("Past client referral"), 10000);

        // Clicking an offered tag adds it; the profile checks further down confirm it was saved.
        click(tags, "Past client referral");
        SearchView search = tags.findViewById(R.id.tag_search);
        search.setQuery("Downsizing", true);
        // The searched tag must appear in tag_group_2 before the next step, so the lookup there
        // can find the contact's tags.
        Host.runUntil(() -> withText(tags.findViewById(R.id.tag_group_2), "Downsizing") != null, 5000);
        View investor = withText(tags.findViewById(R.id.tag_group_2), "Investor");
        ((View) investor.getParent()).findViewById(R.id.tag_delete).performClick();
        shadowOf(tags).clickMenuItem(R.id.save_tags);
        Host.runUntil(tags::isFinishing, 10000);

        back(profile);
        Host.runUntil(() -> shown(profile.get()).contains("Downsizing"), 10000);
        List<String> shown = shown(profile.get());
        assertTrue(shown.contains("Past client referral"));
        assertTrue(shown.contains("Relocation"));
        // Investor, deleted on the tag screen, must be gone from the reloaded profile while the
        // tags kept or added stay.
        assertTrue(!shown.contains("Investor"));
    }
}
