/*
 * Drives the app's business features end to end under Robolectric by tapping views, filling forms
 * and reading what screens show. Each test starts from Host.signIn and reaches a screen through
 * the Business tab, the dashboard list, a menu, a search or a push. Robolectric only records a
 * started activity, so every next screen is built by hand from the intent its caller recorded.
 * Results are handed back the same way with receiveResult, after the started screen has finished.
 * Each wait goes through Host.runUntil with a condition on what the screen shows, so every assert
 * runs against a screen that has already loaded.
 */
package com.jallelio.myzap.prod;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.jallelio.myzap.prod.features.business.appointment.AppointmentListFragment;
import com.jallelio.myzap.prod.features.business.listings.ListingsFragment;
import com.jallelio.myzap.prod.features.business.listings.listingdetail.ListingDetailActivity;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentActivity;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingActivity;
import com.jallelio.myzap.prod.features.login.LoginActivity;
import com.jallelio.myzap.prod.features.search.SearchActivity;
import com.jallelio.myzap.prod.features.social.SocialSharingActivity;
import com.jallelio.myzap.prod.features.social.preview.SocialPreviewFragment;
import com.jallelio.myzap.prod.features.social.webView.SocialWebViewFragment;
import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskActivity;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingActivity;
import com.jallelio.myzap.prod.features.taskdetail.NewTaskDetailActivity;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentActivity;
import com.jallelio.myzap.prod.utils.IntentUtils;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertNotNull;

/** J28-J36: requests, scheduling, showings, personal tasks, meetings, listing appointments, listings and their sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp") // a screen tall enough for every dashboard section's rows
public class BusinessJourneyTest {

    /**
     * Runs once for the whole class, so every test's Host.signIn comes after Host.start.
     */
    @BeforeClass
    public static void host() {
        Host.start();
    }

    /** The Business tab's page at that position (0 requests, 1 meetings, 2 reminders, 3 listings). */
    private static Fragment businessPage(MainActivity main, int position, Class<? extends Fragment> page) throws Exception {
        // Waits for the bottom navigation item, taps it, then moves the pager to the wanted page.
        // The page is returned only once a fragment of the requested class has a view, so callers
        // can call getView() on it at once.
        Host.runUntil(() -> main.findViewById(R.id.navigation_business) != null, 10000);
        main.findViewById(R.id.navigation_business).performClick();
        Host.runUntil(() -> main.findViewById(R.id.business_tab_view_pager) != null, 5000);
        ((ViewPager) main.findViewById(R.id.business_tab_view_pager)).setCurrentItem(position);
        // The Business fragment is looked up once. Its child fragment manager is then read again
        // on each check, because the pager adds its pages after the tab is selected.
        Fragment business = main.getSupportFragmentManager().findFragmentById(R.id.content);
        Host.runUntil(() -> business.getChildFragmentManager().getFragments().stream()
                .anyMatch(fragment -> page.isInstance(fragment) && fragment.getView() != null), 5000);
        // get() cannot fail here, because the wait above already saw a match. If two pages share
        // the class, the first in the manager's list is returned.
        return business.getChildFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
    }

    /** The text of each row of the list, scrolling through it as a person would. */
    private static List<String> rows(RecyclerView list) {
        // Each position is scrolled to and the main looper idled so the RecyclerView binds a
        // holder for it. A position still without a holder adds an empty string, which keeps
        // indexes equal to adapter positions: an adapter of 3 items always gives 3 entries.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            rows.add(holder == null ? "" : String.join(" ", Host.visibleText(holder.itemView)));
        }
        return rows;
    }

    /** Taps the first row showing that text, once the list shows it. */
    private static void tapRow(RecyclerView list, String text) throws Exception {
        // The rows are read again on every check, so the wait also covers data that arrives after
        // the list first shows. They are then read once more, so the indexes match the adapter as
        // it is now.
        Host.runUntil(() -> rows(list).stream().anyMatch(row -> row.contains(text)), 10000);
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // contains, not equals: a row is all of its visible texts joined by spaces, so part of
            // an address matches. The first matching row wins.
            if (rows.get(i).contains(text)) {
                list.scrollToPosition(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                // The scroll and idle just above make sure a holder is bound at this position
                // before its item view is clicked.
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
    }

    private static String screen(Activity activity) {
        // Joining every visible text with " | " lets one contains() check test the whole screen,
        // and lets the assert message print it.
        return String.join(" | ", Host.visibleText(activity.getWindow().getDecorView()));
    }

    /** From the Business tab's meetings, the meeting whose row shows that text. */
    private static ActivityController<MeetingActivity> openMeeting(MainActivity main, RecyclerView meetings, String text)
            throws Exception {
        // The tap must start MeetingActivity from the main activity. Its recorded intent is
        // checked, then used to build the screen, since nothing else launches it.
        tapRow(meetings, text);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MeetingActivity.class.getName(), opened.getComponent().getClassName());
        // The controller is returned rather than the activity, so a caller can later pause,
        // restart and resume the meeting around an edit.
        return Robolectric.buildActivity(MeetingActivity.class, opened).setup();
    }

    @Test
    public void aMeetingIsCompletedAndLeavesTheScheduledList() throws Exception {
        MainActivity main = Host.signIn();
        // Page 1 of the Business tab is the meetings list. The same RecyclerView is kept and read
        // again after later results come back.
        RecyclerView meetings = businessPage(main, 1, AppointmentListFragment.class).getView().findViewById(R.id.business_recycler);
        MeetingActivity meeting = openMeeting(main, meetings, "2210 Jefferson Ave").get();
        Host.runUntil(() -> screen(meeting).contains("Staging walkthrough"), 10000);
        assertTrue(screen(meeting), screen(meeting).contains("Greg Hollis"));

        // button_two in the meeting's bar completes the meeting. The test passes only if the
        // activity then finishes with RESULT_OK.
        meeting.findViewById(R.id.meeting_bar).findViewById(R.id.button_two).performClick();
        Host.runUntil(meeting::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(meeting).getResultCode());
        // The main activity receives the result by hand. receiveResult matches the reply to the
        // request by the intent that was started, which is the meeting's own intent.
        shadowOf(main).receiveResult(meeting.getIntent(), Activity.RESULT_OK, null);
        // The list must also be non-empty, so an empty list in the middle of a reload does not
        // count as the row having gone.
        Host.runUntil(() -> {
            List<String> rows = rows(meetings);
            return !rows.isEmpty() && rows.stream().noneMatch(row -> row.contains("2210 Jefferson Ave"));
        }, 10000);
    }

    /** Sets the form's date that many days from today through its date picker. */
    private static void pickDate(Activity form, int days) {
        // The date field is a nested layout whose inner view opens the picker. The latest dialog
        // is taken to be that DatePickerDialog.
        form.findViewById(R.id.date_schedule_appointment).findViewById(R.id.data_schedule_appointment).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.add rolls over into the next month and year, so adding 25 to day 20 of a 31-day
        // month gives day 14 of the next month. A value of 0 keeps today.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // Calendar.MONTH is zero-based, which is what updateDate expects, so it is passed on
        // unchanged.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        pick(date);
    }

    @Test
    public void aMeetingIsCreatedFromTheMenuAndEditedFromItsDetail() throws Exception {
        MainActivity main = Host.signIn();
        RecyclerView meetings = businessPage(main, 1, AppointmentListFragment.class).getView().findViewById(R.id.business_recycler);
        // fab_menu_item_6 starts the meeting form. Its intent is taken from the main activity's
        // recorded starts and is kept, to be used again as the request in receiveResult.
        main.findViewById(R.id.fab_menu_item_6).performClick();
        Intent create = shadowOf(main).getNextStartedActivity();
        CreateOrUpdateMeetingActivity form = Robolectric.buildActivity(CreateOrUpdateMeetingActivity.class, create).setup().get();
        // The contact is set through its search picker, by the first result for the query.
        pick(form, R.id.meeting_contact_name, "baxter");
        ((EditText) form.findViewById(R.id.meeting_title_input)).setText("Inspection walkthrough");
        ((EditText) form.findViewById(R.id.meeting_location_input)).setText("4410 N Pearl Street, Tacoma, WA 98407");
        pickDate(form, 25);
        // The save is made through the options menu item. The wait on isFinishing confirms that
        // the form accepted the fields and closed.
        shadowOf(form).clickMenuItem(R.id.save_meeting);
        Host.runUntil(form::isFinishing, 10000);
        // The form's result code is passed on, whatever it is, with no data intent; the list is
        // then expected to reload.
        shadowOf(main).receiveResult(create, shadowOf(form).getResultCode(), null);

        // The new meeting is found by the location typed above, which proves the save reached the
        // list.
        ActivityController<MeetingActivity> opened = openMeeting(main, meetings, "4410 N Pearl Street");
        MeetingActivity meeting = opened.get();
        Host.runUntil(() -> screen(meeting).contains("Inspection walkthrough"), 10000);
        assertTrue(screen(meeting), screen(meeting).contains("Tom Baxter"));

        meeting.findViewById(R.id.meeting_bar).findViewById(R.id.button_one).performClick();
        Intent edit = shadowOf(meeting).getNextStartedActivity();
        CreateOrUpdateMeetingActivity change = Robolectric.buildActivity(CreateOrUpdateMeetingActivity.class, edit).setup().get();
        // The meeting opened by its id is covered by the edit screen, as Android does it.
        opened.pause().stop();
        EditText location = change.findViewById(R.id.meeting_location_input);
        // The edit form fills its fields after it opens, so the new location is typed only once
        // the old one shows; otherwise that load could overwrite it.
        Host.runUntil(() -> location.getText().toString().contains("4410 N Pearl Street"), 5000);
        location.setText("Tacoma Public Library, 1102 Tacoma Ave S");
        shadowOf(change).clickMenuItem(R.id.save_meeting);
        Host.runUntil(change::isFinishing, 10000);
        // Coming back, Android restarts and starts the meeting before it delivers the result.
        opened.restart();
        // The result goes to the meeting activity itself, using the edit intent it started as the
        // request.
        shadowOf(meeting).receiveResult(edit, shadowOf(change).getResultCode(), null);
        // The meeting is resumed after the result, as Android does, so it can refresh what it
        // shows.
        opened.resume();
        Host.runUntil(() -> screen(meeting).contains("Tacoma Public Library"), 10000);
        // Back on the list that opened it: the list shows the edit.
        meeting.onBackPressed();
        // The back press sets the meeting's result, which is then passed to the main list so the
        // list reloads.
        shadowOf(main).receiveResult(meeting.getIntent(), shadowOf(meeting).getResultCode(), null);
        Host.runUntil(() -> rows(meetings).stream().anyMatch(row -> row.contains("Tacoma Public Library")), 10000);
    }

    /** Picks the first result of the query on the search screen the view opens, back on the form. */
    private static void pick(Activity form, int view, String query) throws Exception {
        // The clicked view must start SearchActivity. The same recorded intent builds the search
        // screen and is passed back as the request, so the form can match the reply.
        form.findViewById(view).performClick();
        Intent opened = shadowOf(form).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(query, false);
        RecyclerView results = search.findViewById(R.id.search_recycler_view);
        // Any child means the query returned at least one row. The first child is the top result
        // on screen.
        Host.runUntil(() -> results.getChildCount() > 0, 10000);
        results.getChildAt(0).performClick();
        Host.runUntil(search::isFinishing, 5000);
        // The search screen's result intent carries the picked item back to the form.
        shadowOf(form).receiveResult(opened, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    @Test
    public void aListingAppointmentIsCreatedAndShowsInTheMeetings() throws Exception {
        MainActivity main = Host.signIn();
        RecyclerView meetings = businessPage(main, 1, AppointmentListFragment.class).getView().findViewById(R.id.business_recycler);
        // fab_menu_item_8 opens the listing appointment form, also started from the main activity.
        main.findViewById(R.id.fab_menu_item_8).performClick();
        Intent create = shadowOf(main).getNextStartedActivity();
        CreateListingAppointmentActivity form =
                Robolectric.buildActivity(CreateListingAppointmentActivity.class, create).setup().get();

        // The contact is picked first, then the property, each through its own search screen.
        pick(form, R.id.add_contact_linear_layout, "hollis");
        pick(form, R.id.add_property_linear_layout, "chambers");
        pickDate(form, 30);
        // The form is saved through its menu item and must finish before its result is passed
        // back.
        shadowOf(form).clickMenuItem(R.id.save_listing_appointment);
        Host.runUntil(form::isFinishing, 10000);

        shadowOf(main).receiveResult(create, shadowOf(form).getResultCode(), null);
        // The appointment is expected in the meetings list, found by the picked property's
        // address.
        Host.runUntil(() -> rows(meetings).stream().anyMatch(row -> row.contains("7702 Chambers Creek Road")), 10000);
    }

    /** From the Business tab's listings, the detail of the listing whose row shows that text. */
    private static ListingDetailActivity openListing(MainActivity main, String text) throws Exception {
        // Page 3 of the Business tab is the listings page. Its RecyclerView is passed to tapRow,
        // which waits for the row.
        tapRow(businessPage(main, 3, ListingsFragment.class).getView().findViewById(R.id.business_recycler), text);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ListingDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The intent is checked as a ListingDetailActivity start before the screen is built from
        // it, so a wrong tap fails here.
        return Robolectric.buildActivity(ListingDetailActivity.class, opened).setup().get();
    }

    @Test
    @Config(shadows = Host.TaskStackStarts.class)
    public void aListingOpensFromTheListAndFromTheJustListedPush() throws Exception {
        MainActivity main = Host.signIn();
        // The first half opens a listing from the list. The second half opens one from a push
        // notification.
        ListingDetailActivity detail = openListing(main, "88 Meeker Street");
        assertTrue(screen(detail), screen(detail).contains("88 Meeker Street"));

        String alert = "Just listed: 2210 N Proctor Street";
        // The push payload is JSON with an alert text and MLS extras. The notification is later
        // found by this exact alert text.
        Host.deliverPush("{\"title\":\"MyZap\",\"alert\":\"" + alert + "\","
                + "\"extras\":{\"mlsSource\":\"NWMLS\",\"mlsNumber\":\"1780441\"}}");
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Several notifications may be posted, so the one whose EXTRA_TEXT equals the alert is
        // picked. String.valueOf turns a missing text into the string "null", so it simply fails
        // to match.
        Host.runUntil(() -> shadowOf(manager).getAllNotifications().stream().anyMatch(notification ->
                alert.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))), 10000);
        Notification notification = shadowOf(manager).getAllNotifications().stream().filter(posted ->
                alert.equals(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)))).findFirst().get();
        // The notification is opened by reading its content intent from the PendingIntent's shadow
        // and building LoginActivity with it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        // The login screen starts its next screens after loading, so the wait allows up to 20000.
        Host.runUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 20000);
        Intent next = shadowOf(login).getNextStartedActivity();
        // The login screen may start several screens. The recorded starts are drained in order
        // until the ListingDetailActivity one, and the others are skipped.
        while (next != null && !ListingDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(login).getNextStartedActivity();
        }
        ListingDetailActivity pushed = Robolectric.buildActivity(ListingDetailActivity.class, next).setup().get();
        Host.runUntil(() -> screen(pushed).contains("2210 N Proctor Street"), 10000);
    }

    /** The share sheet's item (LinkedIn or Facebook), and the sharing screen it opens. */
    private static SocialSharingActivity share(ListingDetailActivity detail, int item) {
        // The options menu is inflated into a spare PopupMenu's menu, so the share item's
        // visibility can be checked after onPrepareOptionsMenu. clickMenuItem then runs the
        // activity's real handler.
        Menu menu = new PopupMenu(detail, detail.getWindow().getDecorView()).getMenu();
        detail.onCreateOptionsMenu(menu);
        detail.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.share_listing).isVisible());
        shadowOf(detail).clickMenuItem(R.id.share_listing);
        // The share sheet is the latest dialog, and the item id picks the service row in it.
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        return Robolectric.buildActivity(SocialSharingActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aListingIsSharedOnLinkedInOnceTheAccountIsLinked() throws Exception {
        MainActivity main = Host.signIn();
        ListingDetailActivity detail = openListing(main, "2210 N Proctor Street");
        SocialSharingActivity sharing = share(detail, R.id.layoutLinkedin);
        // An account that is not linked yet shows the web sign-in fragment first in the content
        // slot.
        Host.runUntil(() -> sharing.getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof SocialWebViewFragment, 10000);
        WebView page = sharing.findViewById(R.id.social_authentication_webview);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("https://www.linkedin.com/"));

        // Host.signInOnWebPage is given the page and a code string to finish the web sign-in.
        Host.signInOnWebPage(page, "li-code-7431");
        // The wait needs both the preview fragment and a filled message, so the text is never read
        // while it is still empty.
        Host.runUntil(() -> sharing.getSupportFragmentManager().findFragmentById(R.id.content) instanceof SocialPreviewFragment
                && ((EditText) sharing.findViewById(R.id.social_preview_message)).length() > 0, 10000);
        EditText message = sharing.findViewById(R.id.social_preview_message);
        // The preview's default message is built from the listing's address.
        assertEquals("Just listed: 2210 N Proctor Street, Tacoma, WA.", message.getText().toString());
        message.setText("Open house Saturday at 2210 N Proctor Street!");
        // Posting goes through the menu item, and the screen must finish with RESULT_OK.
        shadowOf(sharing).clickMenuItem(R.id.social_preview_post);
        Host.runUntil(sharing::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(sharing).getResultCode());

        // Linked now: sharing again goes straight to the preview.
        SocialSharingActivity again = share(detail, R.id.layoutLinkedin);
        Host.runUntil(() -> again.getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof SocialPreviewFragment, 10000);
        // Once the account is linked, the sign-in fragment must not appear even briefly at the
        // point of this check.
        assertFalse(again.getSupportFragmentManager().findFragmentById(R.id.content) instanceof SocialWebViewFragment);
        // The Facebook item ends in LinkedIn's sharing too, as the app has no Facebook sign-in step.
        SocialSharingActivity facebook = share(detail, R.id.layoutFacebook);
        Host.runUntil(() -> facebook.getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof SocialPreviewFragment, 10000);
        // The panel shown is the one for LinkedIn, even though the Facebook row was tapped.
        assertTrue(facebook.findViewById(R.id.linkedin_visibility_view).isShown());
    }

    /** The dashboard's row (a card) that shows the text, once its list has loaded. */
    private static View dashboardRow(MainActivity main, String text) throws Exception {
        // A one-element array lets the lambda store the view it finds, since captured locals must
        // be effectively final. It is reset on each check, so a row that has since left the list
        // is never returned. The last matching child wins, and a list that is not inflated yet
        // counts as no match.
        View[] row = new View[1];
        Host.runUntil(() -> {
            ViewGroup list = main.findViewById(R.id.epoxy_recycler_view);
            row[0] = null;
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                // The text must equal one of the row's visible texts; shows() matches parts of
                // texts instead. Only children already laid out are searched and nothing scrolls,
                // which is why the class asks for a tall screen.
                if (Host.visibleText(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 15000);
        return row[0];
    }

    private static boolean dashboardShows(MainActivity main, String text) {
        // The same exact-text search, without waiting. It expects the dashboard list to be present
        // already.
        ViewGroup list = main.findViewById(R.id.epoxy_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.visibleText(list.getChildAt(i)).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Whether one of the texts the screen shows contains the given text. */
    private static boolean shows(Activity screen, String text) {
        // A text matches when any shown text contains it. For example, a search for a street name
        // matches a full address line.
        for (String shown : Host.visibleText(screen.getWindow().getDecorView())) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** In a picker (SearchActivity), types the query and picks the first row; the result goes back to the caller. */
    private static void pickFirst(Activity caller, String query) throws Exception {
        // Peeking leaves the recorded start in place for Host.follow to build the picker. The
        // peeked intent is kept as the request for the reply.
        Intent request = shadowOf(caller).peekNextStartedActivityForResult().intent;
        SearchActivity picker = Host.follow(caller, SearchActivity.class);
        ((SearchView) picker.findViewById(R.id.search_view)).setQuery(query, false);
        RecyclerView list = picker.findViewById(R.id.search_recycler_view);
        // The adapter is checked too, because the list can exist before its adapter is set.
        Host.runUntil(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000);
        list.getChildAt(0).performClick();
        Host.runUntil(picker::isFinishing, 5000);
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }


    /** Hands the closed screen's result back to the one that started it for a result. */
    private static void returnResult(Activity to, Activity from) {
        // The closed screen's own intent serves as the request, so this works only when that
        // intent is the one the caller started for a result.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void anInfoRequestOpensAndItsNoteAndStatusAreSaved() throws Exception {
        MainActivity main = Host.signIn();
        // The click goes to the card view inside the dashboard row, not to the row itself.
        dashboardRow(main, "918 N Yakima Avenue, Tacoma, WA 98403").findViewById(R.id.row_business_tab_card_view).performClick();
        NewTaskDetailActivity detail = Host.follow(main, NewTaskDetailActivity.class);
        Host.runUntil(() -> shows(detail, "What are the property taxes?"), 10000);
        Fragment fragment = detail.getSupportFragmentManager().findFragmentById(R.id.task_detail_container);
        // The fragment is checked by its simple class name, which names the request type the
        // detail chose.
        assertEquals("RequestInfoFragment", fragment.getClass().getSimpleName());
        assertTrue(shows(detail, "Glen Okafor"));
        // A finger dragging the content up folds the home's header down to its toolbar.
        drag(detail.findViewById(R.id.nested_scroll_view_request_info), 3000);
        // Folded means the app bar's bottom equals the toolbar's height, so only the toolbar is
        // left showing.
        assertEquals(detail.findViewById(R.id.toolbar).getHeight(), detail.findViewById(R.id.app_bar_layout).getBottom());

        ((EditText) detail.findViewById(R.id.note_text)).setText("Taxes sent by e-mail.");
        detail.findViewById(R.id.save_note_button).performClick();
        // The note is saved when the success toast shows.
        Host.runUntil(() -> detail.getString(R.string.update_success).equals(Host.toastText()), 10000);
        // The toast count is taken before the second click because the next toast has the same
        // text. Only a higher count proves that a new toast appeared.
        int toasts = ShadowToast.shownToastCount();
        detail.findViewById(R.id.button_two).performClick();
        // Completed: the screen says so once the update is answered.
        Host.runUntil(() -> ShadowToast.shownToastCount() > toasts
                && detail.getString(R.string.update_success).equals(Host.toastText()), 10000);
        // The completed request is handed back to the dashboard, where its row must then
        // disappear.
        returnResult(main, detail);
        Host.runUntil(() -> !dashboardShows(main, "918 N Yakima Avenue, Tacoma, WA 98403"), 10000);
    }

    /** A finger's drag upwards by dy pixels on the view. */
    private static void drag(View view, int dy) {
        // The drag starts from the view's centre and makes ten moves of a tenth of dy each, 10 ms
        // apart, then lifts at 110 ms. For a dy of 3000 and a height of 800, the finger goes from
        // y 400 to y -2600. Idling the looper lets the scroll and the header's fold settle before
        // the caller reads any layout.
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x, y - dy * step / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, y - dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aShowingRequestIsScheduledAndTheMeetingIsListed() throws Exception {
        MainActivity main = Host.signIn();
        dashboardRow(main, "4521 N Vassault Street, Tacoma, WA 98407").findViewById(R.id.row_business_tab_card_view).performClick();
        NewTaskDetailActivity detail = Host.follow(main, NewTaskDetailActivity.class);
        Host.runUntil(() -> shows(detail, "Any evening next week works."), 10000);

        // button_one on a showing request opens the scheduling screen.
        detail.findViewById(R.id.button_one).performClick();
        ScheduleAppointmentActivity schedule = Host.follow(detail, ScheduleAppointmentActivity.class);
        // The e-mail reminder offers the agent's own address from the lead-notification settings;
        // the date and time open their pickers once the request's address shows.
        Host.runUntil(() -> shows(schedule, "pat.morgan@homeportal.example")
                && shows(schedule, "4521 N Vassault Street"), 10000);
        // Today just after midnight: first among the upcoming meetings (today and later).
        pickDate(schedule, 0);
        // The start time field opens a TimePickerDialog, which is taken as the latest dialog.
        schedule.findViewById(R.id.starttime_schedule_appointment).findViewById(R.id.data_schedule_appointment).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime(0, 10) sets 00:10 on a 24-hour clock.
        timePicker.updateTime(0, 10);
        pick(timePicker);
        shadowOf(schedule).clickMenuItem(R.id.save_schedule_appointment);
        Host.runUntil(schedule::isFinishing, 10000);

        // The schedule's result goes back to the request's detail, which then shows the scheduled
        // status.
        returnResult(detail, schedule);
        Host.runUntil(() -> shows(detail, "SCHEDULED"), 10000);
        // A second Host.signIn gives a new MainActivity whose dashboard is read afresh.
        MainActivity again = Host.signIn();
        View meeting = dashboardRow(again, "4521 N Vassault Street, Tacoma, WA 98407");
        // Now a meeting row (no longer a new request's row).
        assertNotNull(meeting.findViewById(R.id.row_business_meeting_tab_card_view));

        // A listing appointment without a private note is scheduled as one with a note is.
        shadowOf(again).clickMenuItem(R.id.search_global);
        // The global search is opened from the menu. The tab at index 3 is chosen before the query
        // is typed.
        SearchActivity search = Host.follow(again, SearchActivity.class);
        ((TabLayout) search.findViewById(R.id.search_tabs)).getTabAt(3).select();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("27th", false);
        // The first result opens a task detail from the search screen, so the next screen is
        // followed from the search activity.
        RecyclerView found = search.findViewById(R.id.search_recycler_view);
        Host.runUntil(() -> found.getChildCount() > 0, 10000);
        found.getChildAt(0).performClick();
        NewTaskDetailActivity listing = Host.follow(search, NewTaskDetailActivity.class);
        Host.runUntil(() -> shows(listing, "Priya Raman"), 10000);
        listing.findViewById(R.id.button_one).performClick();
        ScheduleAppointmentActivity scheduleListing = Host.follow(listing, ScheduleAppointmentActivity.class);
        Host.runUntil(() -> shows(scheduleListing, "3310 N 27th Street"), 10000);
        pickDate(scheduleListing, 28);
        shadowOf(scheduleListing).clickMenuItem(R.id.save_schedule_appointment);
        Host.runUntil(scheduleListing::isFinishing, 10000);
        // Only the last toast confirms this save, and its text is compared with the success
        // string.
        assertEquals(listing.getString(R.string.update_success), Host.toastText());
    }

    @Test
    public void aPersonalTaskIsCreatedThenListedOpenedAndDeleted() throws Exception {
        MainActivity main = Host.signIn();
        // The create listener is invoked with a null view, so no button has to be on screen.
        IntentUtils.getCreatePersonalTaskClickListener(main).onClick(null);
        CreatePersonalTaskActivity create = Host.follow(main, CreatePersonalTaskActivity.class);
        ((EditText) create.findViewById(R.id.personal_task_description)).setText("Book the home stager");
        create.findViewById(R.id.personal_task_due_date).performClick();
        // The due date dialog may open after the click, so the latest dialog is awaited as a
        // DatePickerDialog.
        Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog, 5000);
        Calendar due = Calendar.getInstance();
        // Going back 2 days also crosses the start of a month or year when needed.
        due.add(Calendar.DAY_OF_MONTH, -2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
        pick(picker);
        create.findViewById(R.id.button_create_personal_task).performClick();
        Host.runUntil(create::isFinishing, 10000);

        // Past due, so the dashboard's reminders (today and past due) list it.
        MainActivity again = Host.signIn();
        dashboardRow(again, "Book the home stager").findViewById(R.id.cardview).performClick();
        NewTaskDetailActivity detail = Host.follow(again, NewTaskDetailActivity.class);
        Host.runUntil(() -> shows(detail, "Book the home stager"), 5000);
        // Completing the task closes the detail, and its result then goes back to the dashboard.
        detail.findViewById(R.id.button_person_task_complete).performClick();
        Host.runUntil(detail::isFinishing, 10000);
        returnResult(again, detail);
        Host.runUntil(() -> !dashboardShows(again, "Book the home stager"), 10000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for the reminder card's check
    public void aShowingIsCreatedForAPickedContactAndHomeAndIsAMeeting() throws Exception {
        MainActivity main = Host.signIn();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        // Both the navigation menu and the content fragment must exist before the tab is changed.
        Host.runUntil(() -> tabs.getMenu().size() > 0 && main.getSupportFragmentManager().findFragmentById(R.id.content) != null, 10000);
        // setSelectedItemId runs the navigation listener the same way a tap would.
        tabs.setSelectedItemId(R.id.navigation_business);
        Host.runUntil(() -> main.findViewById(R.id.fab_menu_item_2) != null, 5000);
        main.findViewById(R.id.fab_menu_item_2).performClick();
        CreateShowingActivity create = Host.follow(main, CreateShowingActivity.class);
        // The agent's address shows once the form has loaded its settings.
        Host.runUntil(() -> shows(create, "pat.morgan@homeportal.example"), 10000);
        // The e-mail reminder's text shows whole, and its row's label beside the agent's address keeps its words.
        Host.runUntil(() -> !create.getWindow().getDecorView().isLayoutRequested(), 5000);
        TextView reminder = create.findViewById(R.id.email_reminder_text_schedule_appointment);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when nothing of the view is visible. An equal height
        // means the text is not clipped vertically.
        assertTrue(reminder.getGlobalVisibleRect(shown));
        assertEquals(reminder.getHeight(), shown.height());
        TextView label = create.findViewById(R.id.agent_email_schedule_appointment).findViewById(R.id.title_schedule_appointment);
        // The label must wrap to at most two lines beside the address.
        assertTrue(label.getLineCount() <= 2);
        // Saved without its contact and home: the app's own refusal.
        shadowOf(create).clickMenuItem(R.id.save_showing);
        // The refusal shows as a toast with the app's error string.
        assertEquals(create.getString(R.string.create_showing_error_params), Host.toastText());

        // Each click records a start for a result, which pickFirst then serves.
        create.findViewById(R.id.add_contact_linear_layout).performClick();
        pickFirst(create, "Hollis");
        create.findViewById(R.id.add_property_linear_layout).performClick();
        pickFirst(create, "Chambers Creek");
        // The picked contact now shows on the form.
        assertTrue(shows(create, "Greg Hollis"));
        // Today (the screen's date) just after midnight: first among the upcoming meetings.
        create.findViewById(R.id.starttime_schedule_appointment).findViewById(R.id.data_schedule_appointment).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime(0, 5) sets 00:05.
        timePicker.updateTime(0, 5);
        pick(timePicker);
        shadowOf(create).clickMenuItem(R.id.save_showing);
        Host.runUntil(create::isFinishing, 10000);
        // The success toast confirms that the save went through.
        assertEquals(create.getString(R.string.create_showing_success), Host.toastText());

        MainActivity again = Host.signIn();
        View meeting = dashboardRow(again, "7702 Chambers Creek Road, University Place, WA 98467");
        // The created showing appears on the dashboard as a meeting row.
        assertNotNull(meeting.findViewById(R.id.row_business_meeting_tab_card_view));
    }

    /** Confirms a picker; the dialog hands its button's click to the main loop. */
    private static void pick(AlertDialog picker) {
        // Without the idle, the caller would read the form before the dialog's listener has run.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
