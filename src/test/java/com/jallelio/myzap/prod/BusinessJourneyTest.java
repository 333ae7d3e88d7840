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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30, J31, J33, J35, J36: meetings, listing appointments, listings and their sharing. */
@RunWith(RobolectricTestRunner.class)
public class BusinessJourneyTest {

    @BeforeClass
    public static void host() {
        Host.start();
    }

    /** The Business tab's page at that position (0 requests, 1 meetings, 2 reminders, 3 listings). */
    private static Fragment businessPage(MainActivity main, int position, Class<? extends Fragment> page) throws Exception {
        Host.runUntil(() -> main.findViewById(R.id.navigation_business) != null, 10000);
        main.findViewById(R.id.navigation_business).performClick();
        Host.runUntil(() -> main.findViewById(R.id.business_tab_view_pager) != null, 5000);
        ((ViewPager) main.findViewById(R.id.business_tab_view_pager)).setCurrentItem(position);
        Fragment business = main.getSupportFragmentManager().findFragmentById(R.id.content);
        Host.runUntil(() -> business.getChildFragmentManager().getFragments().stream()
                .anyMatch(fragment -> page.isInstance(fragment) && fragment.getView() != null), 5000);
        return business.getChildFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
    }

    /** The text of each row of the list, scrolling through it as a person would. */
    private static List<String> rows(RecyclerView list) {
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
        Host.runUntil(() -> rows(list).stream().anyMatch(row -> row.contains(text)), 10000);
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                list.scrollToPosition(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
    }

    private static String screen(Activity activity) {
        return String.join(" | ", Host.visibleText(activity.getWindow().getDecorView()));
    }

    /** From the Business tab's meetings, the meeting whose row shows that text. */
    private static MeetingActivity openMeeting(MainActivity main, RecyclerView meetings, String text) throws Exception {
        tapRow(meetings, text);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MeetingActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(MeetingActivity.class, opened).setup().get();
    }

    @Test
    public void aMeetingIsCompletedAndLeavesTheScheduledList() throws Exception {
        MainActivity main = Host.signIn();
        RecyclerView meetings = businessPage(main, 1, AppointmentListFragment.class).getView().findViewById(R.id.business_recycler);
        MeetingActivity meeting = openMeeting(main, meetings, "2210 Jefferson Ave");
        Host.runUntil(() -> screen(meeting).contains("Staging walkthrough"), 10000);
        assertTrue(screen(meeting), screen(meeting).contains("Greg Hollis"));

        meeting.findViewById(R.id.meeting_bar).findViewById(R.id.button_two).performClick();
        Host.runUntil(meeting::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(meeting).getResultCode());
        shadowOf(main).receiveResult(meeting.getIntent(), Activity.RESULT_OK, null);
        Host.runUntil(() -> {
            List<String> rows = rows(meetings);
            return !rows.isEmpty() && rows.stream().noneMatch(row -> row.contains("2210 Jefferson Ave"));
        }, 10000);
    }

    /** Sets the form's date that many days from today through its date picker. */
    private static void pickDate(Activity form, int days) {
        form.findViewById(R.id.date_schedule_appointment).findViewById(R.id.data_schedule_appointment).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aMeetingIsCreatedFromTheMenuAndEditedFromItsDetail() throws Exception {
        MainActivity main = Host.signIn();
        RecyclerView meetings = businessPage(main, 1, AppointmentListFragment.class).getView().findViewById(R.id.business_recycler);
        main.findViewById(R.id.fab_menu_item_6).performClick();
        Intent create = shadowOf(main).getNextStartedActivity();
        CreateOrUpdateMeetingActivity form = Robolectric.buildActivity(CreateOrUpdateMeetingActivity.class, create).setup().get();
        pick(form, R.id.meeting_contact_name, "baxter");
        ((EditText) form.findViewById(R.id.meeting_title_input)).setText("Inspection walkthrough");
        ((EditText) form.findViewById(R.id.meeting_location_input)).setText("4410 N Pearl Street, Tacoma, WA 98407");
        pickDate(form, 25);
        shadowOf(form).clickMenuItem(R.id.save_meeting);
        Host.runUntil(form::isFinishing, 10000);
        shadowOf(main).receiveResult(create, shadowOf(form).getResultCode(), null);

        MeetingActivity meeting = openMeeting(main, meetings, "4410 N Pearl Street");
        Host.runUntil(() -> screen(meeting).contains("Inspection walkthrough"), 10000);
        assertTrue(screen(meeting), screen(meeting).contains("Tom Baxter"));

        meeting.findViewById(R.id.meeting_bar).findViewById(R.id.button_one).performClick();
        Intent edit = shadowOf(meeting).getNextStartedActivity();
        CreateOrUpdateMeetingActivity change = Robolectric.buildActivity(CreateOrUpdateMeetingActivity.class, edit).setup().get();
        EditText location = change.findViewById(R.id.meeting_location_input);
        Host.runUntil(() -> location.getText().toString().contains("4410 N Pearl Street"), 5000);
        location.setText("Tacoma Public Library, 1102 Tacoma Ave S");
        shadowOf(change).clickMenuItem(R.id.save_meeting);
        Host.runUntil(change::isFinishing, 10000);
        shadowOf(meeting).receiveResult(edit, shadowOf(change).getResultCode(), null);
        Host.runUntil(() -> screen(meeting).contains("Tacoma Public Library"), 10000);
    }

    /** Picks the first result of the query on the search screen the view opens, back on the form. */
    private static void pick(Activity form, int view, String query) throws Exception {
        form.findViewById(view).performClick();
        Intent opened = shadowOf(form).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(query, false);
        RecyclerView results = search.findViewById(R.id.search_recycler_view);
        Host.runUntil(() -> results.getChildCount() > 0, 10000);
        results.getChildAt(0).performClick();
        Host.runUntil(search::isFinishing, 5000);
        shadowOf(form).receiveResult(opened, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    @Test
    public void aListingAppointmentIsCreatedAndShowsInTheMeetings() throws Exception {
        MainActivity main = Host.signIn();
        RecyclerView meetings = businessPage(main, 1, AppointmentListFragment.class).getView().findViewById(R.id.business_recycler);
        main.findViewById(R.id.fab_menu_item_8).performClick();
        Intent create = shadowOf(main).getNextStartedActivity();
        CreateListingAppointmentActivity form =
                Robolectric.buildActivity(CreateListingAppointmentActivity.class, create).setup().get();

        pick(form, R.id.add_contact_linear_layout, "hollis");
        pick(form, R.id.add_property_linear_layout, "chambers");
        pickDate(form, 30);
        shadowOf(form).clickMenuItem(R.id.save_listing_appointment);
        Host.runUntil(form::isFinishing, 10000);

        shadowOf(main).receiveResult(create, shadowOf(form).getResultCode(), null);
        Host.runUntil(() -> rows(meetings).stream().anyMatch(row -> row.contains("7702 Chambers Creek Road")), 10000);
    }

    /** From the Business tab's listings, the detail of the listing whose row shows that text. */
    private static ListingDetailActivity openListing(MainActivity main, String text) throws Exception {
        tapRow(businessPage(main, 3, ListingsFragment.class).getView().findViewById(R.id.business_recycler), text);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ListingDetailActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ListingDetailActivity.class, opened).setup().get();
    }

    @Test
    @Config(shadows = Host.TaskStackStarts.class)
    public void aListingOpensFromTheListAndFromTheJustListedPush() throws Exception {
        MainActivity main = Host.signIn();
        ListingDetailActivity detail = openListing(main, "88 Meeker Street");
        assertTrue(screen(detail), screen(detail).contains("88 Meeker Street"));

        String alert = "Just listed: 2210 N Proctor Street";
        Host.deliverPush("{\"title\":\"MyZap\",\"alert\":\"" + alert + "\","
                + "\"extras\":{\"mlsSource\":\"NWMLS\",\"mlsNumber\":\"1780441\"}}");
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Host.runUntil(() -> shadowOf(manager).getAllNotifications().stream().anyMatch(notification ->
                alert.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))), 10000);
        Notification notification = shadowOf(manager).getAllNotifications().stream().filter(posted ->
                alert.equals(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)))).findFirst().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        Host.runUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 20000);
        Intent next = shadowOf(login).getNextStartedActivity();
        while (next != null && !ListingDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(login).getNextStartedActivity();
        }
        ListingDetailActivity pushed = Robolectric.buildActivity(ListingDetailActivity.class, next).setup().get();
        Host.runUntil(() -> screen(pushed).contains("2210 N Proctor Street"), 10000);
    }

    /** The share sheet's LinkedIn item, and the sharing screen it opens. */
    private static SocialSharingActivity shareOnLinkedIn(ListingDetailActivity detail) {
        Menu menu = new PopupMenu(detail, detail.getWindow().getDecorView()).getMenu();
        detail.onCreateOptionsMenu(menu);
        detail.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.share_listing).isVisible());
        shadowOf(detail).clickMenuItem(R.id.share_listing);
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutLinkedin).performClick();
        return Robolectric.buildActivity(SocialSharingActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aListingIsSharedOnLinkedInOnceTheAccountIsLinked() throws Exception {
        MainActivity main = Host.signIn();
        ListingDetailActivity detail = openListing(main, "2210 N Proctor Street");
        SocialSharingActivity sharing = shareOnLinkedIn(detail);
        Host.runUntil(() -> sharing.getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof SocialWebViewFragment, 10000);
        WebView page = sharing.findViewById(R.id.social_authentication_webview);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("https://www.linkedin.com/"));

        Host.signInOnWebPage(page, "li-code-7431");
        Host.runUntil(() -> sharing.getSupportFragmentManager().findFragmentById(R.id.content) instanceof SocialPreviewFragment
                && ((EditText) sharing.findViewById(R.id.social_preview_message)).length() > 0, 10000);
        EditText message = sharing.findViewById(R.id.social_preview_message);
        assertEquals("Just listed: 2210 N Proctor Street, Tacoma, WA.", message.getText().toString());
        message.setText("Open house Saturday at 2210 N Proctor Street!");
        shadowOf(sharing).clickMenuItem(R.id.social_preview_post);
        Host.runUntil(sharing::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(sharing).getResultCode());

        // Linked now: sharing again goes straight to the preview.
        SocialSharingActivity again = shareOnLinkedIn(detail);
        Host.runUntil(() -> again.getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof SocialPreviewFragment, 10000);
        assertFalse(again.getSupportFragmentManager().findFragmentById(R.id.content) instanceof SocialWebViewFragment);
    }
}
