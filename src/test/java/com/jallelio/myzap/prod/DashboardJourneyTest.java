/*
 * Drives the dashboard, the notification bell, the business tabs and the protip cards on the
 * signed-in main screen under Robolectric. Most checks go through row, which keeps scrolling a
 * RecyclerView one position per check until a row's visible text holds a given part. opens then
 * taps that row's clickable child, asserts the class of the started screen and replays pause
 * through resume on the caller, as when that screen closes. Other helpers reach what a test can't
 * tap directly: pull calls the refresh listener through reflection, and dismiss takes the popup
 * from the window manager's shadow. badge and bell look the toolbar menu up again because it is
 * rebuilt on tab and filter changes.
 */
package com.jallelio.myzap.prod;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.prod.features.business.BusinessFragment;
import com.jallelio.myzap.prod.features.business.appointment.AppointmentListFragment;
import com.jallelio.myzap.prod.features.business.listings.ListingsFragment;
import com.jallelio.myzap.prod.features.business.reminders.ReminderFragment;
import com.jallelio.myzap.prod.features.business.requests.RequestsFragment;
import com.jallelio.myzap.prod.features.contact.profile.ContactProfileActivity;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderActivity;
import com.jallelio.myzap.prod.features.create.listingappointment.CreateListingAppointmentActivity;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightActivity;
import com.jallelio.myzap.prod.features.create.meeting.CreateOrUpdateMeetingActivity;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingActivity;
import com.jallelio.myzap.prod.features.filter.FilterActivity;
import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailActivity;
import com.jallelio.myzap.prod.features.seeall.SeeAllActivity;
import com.jallelio.myzap.prod.features.taskdetail.NewTaskDetailActivity;
import com.jallelio.myzap.prod.features.taskdetail.meeting.MeetingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8-J10, J27, J37: the dashboard, its lists, notifications, the business tabs and protips. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJourneyTest {

    @BeforeClass
    public static void host() {
        Host.start();
    }

    @Test
    public void theDashboardsRowsOpenTheirScreensAndAPullShowsWhatChanged() throws Exception {
        MainActivity main = Host.signIn();
        RecyclerView sections = dashboard(main);
        // The tiles fade their own layers only: a drawable of the same colour elsewhere (the
        // floating menus' labels) stays opaque.
        assertEquals(255, main.getDrawable(R.color.white).getAlpha());

        // The request row's task travels as a Parceler-wrapped extra, so it is unwrapped to check
        // its id and type.
        Intent request = opens(main, row(sections, "1418 Alder Street"), NewTaskDetailActivity.class);
        Task task = Parcels.unwrap(request.getParcelableExtra("param_task"));
        assertEquals("7001", task.getToDoID());
        assertEquals("SCHEDULED_REQUESTS", task.getToDoType());
        // Marcus's lead row: his name over his lead source (his request row shows an address).
        assertEquals(5102, opens(main, row(sections, "Marcus Lee\nOpen House"), ContactProfileActivity.class)
                .getIntExtra("PARAM_CLIENT_AGENT_ID", 0));
        // Meeting 8003's row: Sofia's name and the address, each in the view named for it.
        View meeting = row(sections, "Harbor Realty office");
        assertEquals("Sofia Alvarez", shown(meeting, R.id.client_name_business));
        assertEquals("Harbor Realty office, 1101 Pacific Ave, Tacoma, WA 98402", shown(meeting, R.id.client_address_business));
        assertEquals(8003, opens(main, meeting, MeetingActivity.class)
                .getIntExtra("meeting_obj", 0));
        assertEquals("0b6c2f7e-4d1a-4f5e-9a7b-2c3d4e5f6a71",
                opens(main, row(sections, "Send the CMA"), ReminderActivity.class).getStringExtra("reminder_id"));
        // The reminder's row, scrolled away (to the top) and back, is drawn again.
        sections.scrollToPosition(0);
        // Scrolling to the top must drop the row from view first, or row would find the old
        // binding still on screen.
        Host.runUntil(() -> !text(sections).contains("Send the CMA"), 5000);
        // row scrolls down again until the reminder's row is bound afresh.
        row(sections, "Send the CMA");

        // The header's count before the new request, taken from its see-all label.
        int requests = total(row(sections, "REQUESTS"));
        // The new request is made through Host, outside the screen, so only the pull below can
        // bring it into the list.
        Host.consumerSendsRequest(5104, "HOME_INFO", "3 bd split-level", "4711 N Vassault Street, Tacoma, WA 98407",
                "Is it still available?");
        pull(main.findViewById(R.id.swipe_refresh));
        assertTrue(text(row(sections, "4711 N Vassault Street")).contains("Tom Baxter"));
        // The new request raises the header's count by exactly one.
        assertEquals(requests + 1, total(row(sections, "REQUESTS")));
    }

    @Test
    public void seeAllListsASectionSearchesItAndLoadsTheNextPage() throws Exception {
        MainActivity main = Host.signIn();
        row(dashboard(main), "REMINDERS").findViewById(R.id.dashboard_header_view_all)
                .performClick();
        SeeAllActivity seeAll = Host.follow(main, SeeAllActivity.class);
        RecyclerView list = seeAll.findViewById(R.id.business_recycler);
        TextView status = seeAll.findViewById(R.id.list_status);

        // The status ends with the section's name once the first page is in.
        Host.runUntil(() -> status.getText().toString().endsWith("Reminders"), 10000);
        // The first page holds exactly 20 items; scrolling row to an item beyond them loads the
        // next page, so afterwards the count is above 20.
        assertEquals(20, list.getAdapter().getItemCount());
        row(list, "Plan next week's showing route");
        assertTrue(list.getAdapter().getItemCount() > 20);

        // The query is set without submitting, and the status wait shows the list filtered on the
        // typed text alone.
        searchFor(seeAll, "signs");
        Host.runUntil(() -> "1 Reminder".equals(status.getText().toString()), 10000);
        row(list, "Order open-house signs");
    }

    @Test
    public void theBellListsNotificationsWhichOpeningMarksRead() throws Exception {
        MainActivity main = Host.signIn();
        dashboard(main);
        // Waits for an unread count before opening the list, so the drop to zero below comes from
        // opening it.
        Host.runUntil(() -> badge(main) > 0, 5000);
        bell(main).performClick();
        SeeAllActivity notifications = Host.follow(main, SeeAllActivity.class);
        Host.runUntil(() -> badge(main) == 0, 5000);

        RecyclerView list = notifications.findViewById(R.id.business_recycler);
        row(list, "Request for info: 1207 Cedar Lane #4");
        assertEquals(5101, opens(notifications, row(list, "New lead: Dana Whitfield"), ContactProfileActivity.class)
                .getIntExtra("PARAM_CLIENT_AGENT_ID", 0));
        bell(main).performClick();
        RecyclerView again = Host.follow(main, SeeAllActivity.class).findViewById(R.id.business_recycler);
        row(again, "New lead: Dana Whitfield");
        // After one item was opened, no row of the reopened list shows its unread flag.
        for (int i = 0; i < again.getChildCount(); i++) {
            assertFalse(again.getChildAt(i).findViewById(R.id.unread_notification_flag).isShown());
        }

        // The main screen of the next sign-in gets the count the list left before its bar is built,
        // and doesn't crash on it.
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach this thread's handler during the next sign-in are collected instead of
        // lost, so a crash fails the assertion below.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            dashboard(Host.signIn());
        } finally {
            // Restoring the default handler keeps later tests from adding to this list.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // Comparing with an empty list puts any caught errors in the failure message.
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void theBusinessTabsListSearchAndTheirFabStartsTheCreateScreens() throws Exception {
        MainActivity main = Host.signIn();
        // Waits until a fragment fills the content area, so the tab switch doesn't race the first
        // fragment.
        Host.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) != null, 5000);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_business);
        Host.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof BusinessFragment,
                10000);
        BusinessFragment business = (BusinessFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        TabLayout tabs = business.getView().findViewById(R.id.business_tab_layout);

        // The first tab shows first; the others are read after selecting them, each through page,
        // which waits for that fragment's view.
        row(page(business, RequestsFragment.class).findViewById(R.id.business_recycler), "1207 Cedar Lane #4");
        tabs.getTabAt(1).select();
        View meeting = row(page(business, AppointmentListFragment.class).findViewById(R.id.business_recycler),
                "Harbor Realty office");
        assertEquals("Sofia Alvarez", shown(meeting, R.id.client_name_business));
        assertEquals("Harbor Realty office, 1101 Pacific Ave, Tacoma, WA 98402", shown(meeting, R.id.client_address_business));
        tabs.getTabAt(2).select();
        row(page(business, ReminderFragment.class).findViewById(R.id.business_recycler), "Order open-house signs");
        tabs.getTabAt(3).select();
        View page = page(business, ListingsFragment.class);
        RecyclerView listings = page.findViewById(R.id.business_recycler);
        TextView count = page.findViewById(R.id.list_status);
        row(listings, "2210 N Proctor Street");
        // Read as soon as the row shows, so the count is for the unfiltered listings.
        assertEquals("4 Listings", count.getText().toString());

        // The filter screen is started for a result; it is built from the recorded intent, and its
        // result is handed back by hand.
        shadowOf(main).clickMenuItem(R.id.filter_toolbar);
        Intent choose = shadowOf(main).getNextStartedActivity();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, choose).setup().get();
        // The filter row's clickable child gets the tap, not the row itself.
        clickable(row(filter.findViewById(R.id.filter_list), "Active")).performClick();
        filter.findViewById(R.id.btn_apply_filter).performClick();
        Host.runUntil(filter::isFinishing, 5000);
        // receiveResult delivers the filter's result to the main screen as if the filter screen
        // had returned it.
        shadowOf(main).receiveResult(choose, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        Host.runUntil(() -> "2 Listings".equals(count.getText().toString()), 10000);

        // The search applies on top of the filter chosen above, narrowing the listings to one.
        searchFor(main, "Puyallup");
        Host.runUntil(() -> "1 Listing".equals(count.getText().toString()), 10000);
        row(listings, "88 Meeker Street");

        // The open menu names each of its items.
        business.getView().findViewById(R.id.fab_expand_menu_button).performClick();
        // The fab's visible text includes the open menu's labels.
        assertTrue(Host.visibleText(business.getView().findViewById(R.id.fab))
                .contains(main.getString(R.string.business_fab_create_showing)));
        // The first item, where a finger taps it, is below the toolbar at a phone's height.
        View first = business.getView().findViewById(R.id.fab_menu_item_2);
        // Waits until the item has no vertical offset left before measuring where it sits.
        Host.runUntil(() -> first.getTranslationY() == 0, 5000);
        int[] firstAt = new int[2];
        int[] pageAt = new int[2];
        first.getLocationInWindow(firstAt);
        business.getView().getLocationInWindow(pageAt);
        // The item's vertical centre must lie below the page's top: an item at y 40 with height 60
        // has its centre at 70, which passes against a page top of 56.
        assertTrue(firstAt[1] + first.getHeight() / 2 > pageAt[1]);
        // Each pair maps a menu item id to the screen it must start; two of the items open the
        // same create screen.
        Object[][] items = {{R.id.fab_menu_item_2, CreateShowingActivity.class},
                {R.id.fab_menu_item_3, ReminderActivity.class}, {R.id.fab_menu_item_5, CreateOrUpdateMeetingActivity.class},
                {R.id.fab_menu_item_6, CreateOrUpdateMeetingActivity.class},
                {R.id.fab_menu_item_8, CreateListingAppointmentActivity.class}};
        for (Object[] item : items) {
            // getNextStartedActivity takes each started intent off the queue, so each item's check
            // sees only its own intent.
            business.getView().findViewById((Integer) item[0]).performClick();
            assertEquals(((Class<?>) item[1]).getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void protipsAreDismissedOrRestoredAndOpenTheirDetail() throws Exception {
        MainActivity main = Host.signIn();
        Host.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) != null, 5000);
        // The tab is switched by calling the navigation listener with a fake menu item, not by
        // tapping the bar.
        main.onNavigationItemSelected(new RoboMenuItem(R.id.navigation_protips));
        Host.runUntil(() -> main.findViewById(R.id.protip_list_recycler) != null, 5000);
        RecyclerView cards = main.findViewById(R.id.protip_list_recycler);
        row(cards, "Buyers searching Puyallup");
        assertFalse(text(cards).contains("Fircrest"));

        dismiss(main, row(cards, "Buyers searching Tacoma"));
        // Undo on the card left in the dismissed card's place brings the card back.
        row(cards, "Protip dismissed").findViewById(R.id.protip_toolbar_undo).performClick();
        row(cards, "Buyers searching Tacoma");

        dismiss(main, row(cards, "Buyers searching Gig Harbor"));
        // Choosing a reason removes the prompt, and the refresh after it shows that the dismissal
        // held.
        row(cards, "Protip dismissed").findViewById(R.id.protip_feedback_btn_not_relevant).performClick();
        Host.runUntil(() -> !text(cards).contains("Why dismiss"), 10000);
        pull(main.findViewById(R.id.swipe_refresh));
        row(cards, "Buyers searching Tacoma");
        assertFalse(text(cards).contains("Gig Harbor"));

        row(cards, "Buyers searching Puyallup").findViewById(R.id.protip_title).performClick();
        ProtipDetailActivity detail = Host.follow(main, ProtipDetailActivity.class);
        TextView title = detail.findViewById(R.id.protip_detail_title);
        // contentEquals compares against the title's CharSequence without converting it first.
        Host.runUntil(() -> "Share what you know about Puyallup".contentEquals(title.getText()), 5000);
        detail.findViewById(R.id.protip_detail_action).performClick();
        Intent insight = shadowOf(detail).getNextStartedActivity();
        assertEquals(CreateLocalInsightActivity.class.getName(), insight.getComponent().getClassName());
        assertEquals("Puyallup", insight.getStringExtra(CreateLocalInsightActivity.ARG_LOCATION));
        assertEquals("3103", insight.getStringExtra(CreateLocalInsightActivity.ARG_LOCATION_ID));
    }

    /** The dashboard's sections, once the main screen shows the dashboard. */
    private static RecyclerView dashboard(MainActivity main) throws Exception {
        Host.runUntil(() -> main.findViewById(R.id.epoxy_recycler_view) != null, 10000);
        return main.findViewById(R.id.epoxy_recycler_view);
    }

    /** The first row of the list (top down) whose text holds part, scrolling on until it shows. */
    private static View row(RecyclerView list, String part) throws Exception {
        // The arrays let the lambda keep what it found and where it scrolled across checks.
        View[] found = {null};
        int[] next = {0};
        Host.runUntil(() -> {
            // Only attached children are looked at, top down, and the loop stops at the first
            // whose text holds part.
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                found[0] = text(list.getChildAt(i)).contains(part) ? list.getChildAt(i) : null;
            }
            // A list with no adapter yet counts as empty and is not scrolled.
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (found[0] == null && count > 0) {
                // Scrolls one position further per check, wrapping on the count: with 4 items it
                // visits 0, 1, 2, 3, 0, and it follows the list as it grows.
                list.scrollToPosition(next[0]++ % count);
            }
            return found[0] != null;
        }, 15000);
        return found[0];
    }

    /** The count a section's header shows: "See all (N)". */
    private static int total(View header) {
        String seeAll = ((TextView) header.findViewById(R.id.dashboard_header_view_all)).getText().toString();
        // Removes every non-digit: "See all (12)" becomes "12" and then 12, and any other digit in
        // the label would be joined into the number.
        return Integer.parseInt(seeAll.replaceAll("\\D", ""));
    }

    /** The text of the row's view with that id. */
    private static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String text(View view) {
        return String.join("\n", Host.visibleText(view));
    }

    /** Taps the row, checks the screen it starts and comes back, as from that screen. */
    private static Intent opens(Activity from, View row, Class<?> screen) throws Exception {
        // The row's root may not listen for clicks, so the first view in it that does gets the
        // tap.
        clickable(row).performClick();
        // The start can come after the click returns, so it is waited for.
        Host.runUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The five calls replay the caller going into the background and coming back, so it
        // reloads as it would after the started screen finishes.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(from);
        instrumentation.callActivityOnStop(from);
        instrumentation.callActivityOnRestart(from);
        instrumentation.callActivityOnStart(from);
        instrumentation.callActivityOnResume(from);
        return intent;
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        // Searches children depth-first; null when nothing in the subtree has a click listener.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")

    /** What a pull on the list does: the refresh layout calls its listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener is a private field with no getter, so it is read through reflection, and
        // the name must match the support library's field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Setting refreshing first mirrors a real pull and gives the wait below a state to see
        // cleared.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // The wait ends once the screen's refresh code turns refreshing off.
        Host.runUntil(() -> !layout.isRefreshing(), 10000);
    }

    /** Types into the toolbar's local search. */
    private static void searchFor(Activity activity, String query) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search_local).getActionView()).setQuery(query, false);
    }

    /** The view of the business tab's page of that class, once it is made. */
    private static View page(BusinessFragment business, Class<? extends Fragment> tab) throws Exception {
        Fragment[] page = {null};
        Host.runUntil(() -> {
            // Keeps a matching fragment only once its view exists; a page with no view yet doesn't
            // count.
            for (Fragment fragment : business.getChildFragmentManager().getFragments()) {
                page[0] = tab.isInstance(fragment) && fragment.getView() != null ? fragment : page[0];
            }
            return page[0] != null;
        }, 5000);
        return page[0].getView();
    }

    /** The card's menu, then its only item: Dismiss (the popup is the newest window). */
    private static void dismiss(Context context, View card) {
        // Opening the card's menu adds a popup window; the shadow lists windows in the order they
        // were added, so the last one is the popup.
        card.findViewById(R.id.protip_toolbar_menu).performClick();
        WindowManager windows = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        List<View> shown = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        ListView menu = find(shown.get(shown.size() - 1), ListView.class);
        // Item 0 must read Dismiss before it is clicked, so a changed menu fails here instead of
        // clicking the wrong item.
        assertEquals("Dismiss", ((TextView) find(menu.getAdapter().getView(0, null, menu), TextView.class))
                .getText().toString());
        // performItemClick with the item's view, position and id runs the menu's item listener as
        // a tap would.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, menu.getItemIdAtPosition(0));
    }

    /** The toolbar's bell (the menu is made again on each tab or filter change). */
    private static View bell(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_notifications)
                .getActionView();
    }

    /** The number on the bell. */
    private static int badge(MainActivity main) {
        QBadgeView badge = find(bell(main), QBadgeView.class);
        // A bell with no badge view fails here rather than reading as zero.
        assertNotNull(badge);
        return badge.getBadgeNumber();
    }

    private static <T> T find(View view, Class<T> type) {
        // Depth-first, like clickable; returns the first view of the type, the root included.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
