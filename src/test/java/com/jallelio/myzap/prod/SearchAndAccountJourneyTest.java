/*
 * Walks a signed-in app end to end under Robolectric: global and picker search, creating and
 * browsing local insights, agent and property insights, the account tab with proxying and
 * sign-out, settings, the QA testers, the NPS survey and protips. Each test starts from
 * Host.signIn and moves between screens in one of two ways: Host.follow picks up the activity a
 * screen started, or next() takes the started intent and Robolectric.buildActivity builds it.
 * Where a screen is started for a result, the test reads the callee's result code and intent and
 * hands them to the caller's shadow with receiveResult. Every wait goes through Host.runUntil with
 * a limit in milliseconds, and the helpers find toolbar items, recycler rows and preference rows
 * by the text they show.
 */
package com.jallelio.myzap.prod;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v14.preference.SwitchPreference;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.prod.features.account.AccountFragment;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightActivity;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightActivity;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightActivity;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailActivity;
import com.jallelio.myzap.prod.features.login.LoginActivity;
import com.jallelio.myzap.prod.features.nps.NpsSurveyActivity;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightActivity;
import com.jallelio.myzap.prod.features.protip.detail.ProtipDetailActivity;
import com.jallelio.myzap.prod.features.search.SearchActivity;
import com.jallelio.myzap.prod.features.settings.SettingsActivity;
import com.jallelio.myzap.prod.features.settings.debug.QaSettingsActivity;
import com.jallelio.myzap.prod.features.settings.debug.deeplink.QaDeepLinkActivity;
import com.jallelio.myzap.prod.features.settings.debug.pushnotification.QaPushNotificationActivity;
import com.jallelio.myzap.prod.features.settings.debug.social.QASocialShareActivity;
import com.jallelio.myzap.prod.features.social.SocialSharingActivity;
import com.jallelio.myzap.prod.features.taskdetail.NewTaskDetailActivity;
import com.jallelio.myzap.prod.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * J12, J38-J40: search and pick, local, agent and property insights; J41-J44: the account tab,
 * settings, the QA tools and the NPS survey; from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAndAccountJourneyTest {

    /**
     * Runs once for the whole class, before any test, so each test below can rely on Host being
     * started when it signs in.
     */
    @BeforeClass
    public static void host() {
        Host.start();
    }

    /** Types the query and waits for the answer: rows, or the result line's empty state. */
    private static RecyclerView search(SearchActivity search, String query) throws Exception {
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(query, false);
        // The count line is the signal that an answer arrived; it shows either a count or the
        // no-results message, so it serves for both outcomes.
        TextView count = search.findViewById(R.id.search_result_count);
        // Clearing the count means only text set after this point can end the next wait. Without
        // it, a second query in the same activity would return at once with the rows of the first.
        count.setText("");
        // Any non-empty text ends this wait, whether it is a number of hits or the empty-state
        // string.
        Host.runUntil(() -> count.getText().length() > 0, 10000);
        RecyclerView list = search.findViewById(R.id.search_recycler_view);
        // Waits until as many rows are attached as the adapter holds, so callers can read
        // getChildAt at once. One match means one child and an item count of one; no match means
        // zero of each.
        Host.runUntil(() -> list.getChildCount() == list.getAdapter().getItemCount(), 5000);
        return list;
    }

    @Test
    public void theToolbarSearchFindsContactsAndRequestsAndOpensOne() throws Exception {
        // signIn yields the main activity that every later screen of this test is started from.
        MainActivity main = Host.signIn();
        // The item is hidden on every tab, as MainActivity has it; its handler starts the search.
        shadowOf(main).clickMenuItem(R.id.search_global);
        // The search screen is the activity the menu handler started from main, picked up by
        // Host.follow.
        SearchActivity search = Host.follow(main, SearchActivity.class);

        // The first tab searches contacts. Exactly one row must match the partial name typed here.
        RecyclerView list = search(search, "whit");
        assertEquals(1, list.getChildCount());
        assertTrue(Host.visibleText(list.getChildAt(0)).contains("Dana Whitfield"));

        ((TabLayout) search.findViewById(R.id.search_tabs)).getTabAt(1).select();
        // After the second tab is selected, the same helper searches requests instead of contacts.
        // The single hit is shown by its street address.
        list = search(search, "alder");
        assertEquals(1, list.getChildCount());
        assertTrue(Host.visibleText(list.getChildAt(0)).contains("1418 Alder Street"));

        // Tapping a request opens the task detail screen with the Task wrapped by Parceler under
        // "param_task". The search screen finishes itself, so going back lands on main.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(NewTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        Task task = Parcels.unwrap(detail.getParcelableExtra("param_task"));
        assertEquals("7001", task.getToDoID());
        assertEquals("SCHEDULED_REQUESTS", task.getToDoType());
        assertTrue(search.isFinishing());

        // A fresh search screen is used so the empty-state check starts from a new activity. Only
        // the count line's text is asserted here.
        shadowOf(main).clickMenuItem(R.id.search_global);
        SearchActivity again = Host.follow(main, SearchActivity.class);
        search(again, "nobody by this name");
        assertEquals(again.getString(R.string.search_no_results),
                ((TextView) again.findViewById(R.id.search_result_count)).getText().toString());
    }

    /** The toolbar's menu item of the activity (AppCompat keeps its action bar in a Toolbar). */
    private static MenuItem menuItem(Activity activity, int id) throws Exception {
        // Toolbars are gathered again on each pass, and the list is cleared first so a pass never
        // doubles entries. The item can appear only after the menu is inflated, some frames after
        // start.
        List<Toolbar> bars = new ArrayList<>();
        Host.runUntil(() -> {
            bars.clear();
            toolbars(activity.getWindow().getDecorView(), bars);
            for (Toolbar bar : bars) {
                if (bar.getMenu().findItem(id) != null) {
                    return true;
                }
            }
            return false;
        }, 5000);
        // The lookup repeats over the bars the last pass collected. If no bar holds the item once
        // the wait is over, the method falls through to null.
        for (Toolbar bar : bars) {
            if (bar.getMenu().findItem(id) != null) {
                return bar.getMenu().findItem(id);
            }
        }
        return null;
    }

    /**
     * Depth-first walk of the view tree that adds every Toolbar it meets. A Toolbar is itself a
     * ViewGroup, so toolbars nested inside one are still reached.
     */
    private static void toolbars(View view, List<Toolbar> found) {
        if (view instanceof Toolbar) {
            found.add((Toolbar) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                toolbars(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Types the query in the toolbar's search. */
    private static void typeInToolbarSearch(Activity activity, String query) throws Exception {
        ((SearchView) menuItem(activity, R.id.search).getActionView()).setQuery(query, false);
    }

    /** The shown texts of a list's rows, in order. */
    private static List<String> rows(RecyclerView list) {
        // Only rows attached to the RecyclerView are read, in child order, so rows scrolled off
        // screen are absent. A row showing an address and a date becomes "address | date".
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" | ", Host.visibleText(list.getChildAt(i))));
        }
        return rows;
    }

    /**
     * Substring match over the attached rows' joined text. An empty list gives false.
     */
    private static boolean anyRow(RecyclerView list, String text) {
        for (String row : rows(list)) {
            if (row.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The headline and comments fields each hold a child with the same note_text id. Searching
     * inside the outer id first picks the right one.
     */
    private static void typeNote(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id).findViewById(R.id.note_text)).setText(text);
    }

    private static AccountFragment accountTab(MainActivity main) throws Exception {
        // The bottom bar is read once; the wait below lets its menu and the first content fragment
        // appear before a tab is chosen.
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        // Selecting a tab before the first fragment is placed could be undone when that fragment
        // arrives, so both must exist first.
        Host.runUntil(() -> tabs.getMenu().size() > 0 && main.getSupportFragmentManager().findFragmentById(R.id.content) != null, 10000);
        tabs.setSelectedItemId(R.id.navigation_accounts);
        // The swap into R.id.content happens through the fragment manager, so the method waits
        // until the fragment there is an AccountFragment. Callers here ignore the returned
        // fragment.
        Host.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof AccountFragment, 5000);
        return (AccountFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Picks the first row a picker search finds and hands its result back to the caller. */
    private static void pick(Activity caller, String query) throws Exception {
        // The caller must already have started the picker for a result. Peeking leaves the intent
        // queued, so Host.follow can still pick it up, and the saved intent carries the request
        // code that receiveResult needs.
        Intent request = shadowOf(caller).peekNextStartedActivityForResult().intent;
        SearchActivity picker = Host.follow(caller, SearchActivity.class);
        RecyclerView list = search(picker, query);
        // The first row is always the one chosen, so the query has to put the wanted item first.
        list.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and intent go back to the caller as if it had returned, with
        // the request intent the caller sent.
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aLocalInsightIsCreatedForAPickedAreaAndListed() throws Exception {
        MainActivity main = Host.signIn();
        accountTab(main);
        // On the account tab, the floating menu's first entry opens the local insight creator.
        main.findViewById(R.id.fab_menu_item_1).performClick();
        CreateLocalInsightActivity create = Host.follow(main, CreateLocalInsightActivity.class);

        create.findViewById(R.id.select_address).performClick();
        // pick reads the started-for-result intent straight away, so it must already be recorded,
        // or the helper would read null.
        Host.runUntil(() -> shadowOf(create).peekNextStartedActivityForResult() != null, 5000);
        pick(create, "stadium");
        // The chosen area appears in the address view only once the picker's result has been
        // handled, so this waits for the view to be shown.
        Host.runUntil(() -> create.findViewById(R.id.simple_local_insight_address).isShown(), 10000);
        assertTrue(Host.visibleText(create.findViewById(R.id.simple_local_insight_address)).toString()
                .contains("Stadium District"));

        // The return value is unused: the call only waits until the save action is in a toolbar
        // menu, so the clicks below find it.
        menuItem(create, R.id.save_local_insight);
        // An empty headline with a filled comment must be refused with the missing-fields toast.
        // The activity stays open, so the same screen is reused below.
        typeNote(create, R.id.headline, "");
        typeNote(create, R.id.comments, "Walkable to the theater district.");
        shadowOf(create).clickMenuItem(R.id.save_local_insight);
        assertEquals(create.getString(R.string.create_local_insight_missing_fields_err), Host.toastText());

        typeNote(create, R.id.headline, "Stadium District condos move fast");
        shadowOf(create).clickMenuItem(R.id.save_local_insight);
        // With both fields filled, the save finishes the creator. Finishing marks the save as
        // done.
        Host.runUntil(create::isFinishing, 10000);

        IntentUtils.startLocalInsightActivity(main);
        LocalInsightActivity list = Host.follow(main, LocalInsightActivity.class);
        RecyclerView rows = list.findViewById(R.id.local_insight_recycler_view);
        // More than one row means the list has loaded beyond a single item before the search
        // narrows it.
        Host.runUntil(() -> rows.getChildCount() > 1, 10000);
        // Another area's insight shows its own, not the save just made (which the bus replays).
        typeInToolbarSearch(list, "98405");
        // Exactly one row must remain after filtering by that zip code, and it must be the other
        // area's insight.
        Host.runUntil(() -> rows.getChildCount() == 1 && anyRow(rows, "98405 prices held through winter"), 10000);
        rows.getChildAt(0).performClick();
        LocalInsightDetailActivity zip = Host.follow(list, LocalInsightDetailActivity.class);
        // Idling the main looper lets the detail screen bind its headline before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("98405 prices held through winter",
                ((TextView) zip.findViewById(R.id.local_insight_headline)).getText().toString());
        // The list activity is still alive behind the detail screen, so its toolbar search can be
        // typed into again.
        typeInToolbarSearch(list, "stadium");
        // The stadium query must narrow the list to the one insight saved earlier in this test.
        Host.runUntil(() -> rows.getChildCount() == 1 && anyRow(rows, "Stadium District condos move fast"), 10000);
        rows.getChildAt(0).performClick();
        LocalInsightDetailActivity detail = Host.follow(list, LocalInsightDetailActivity.class);
        assertEquals("Walkable to the theater district.",
                ((TextView) detail.findViewById(R.id.local_insight_comments)).getText().toString());
    }

    @Test
    public void agentInsightsShowBothTabsWithSearchAndSort() throws Exception {
        MainActivity main = Host.signIn();
        accountTab(main);
        // The agent insights option opens a screen whose first tab lists property insights.
        main.findViewById(R.id.option_agent_insights).performClick();
        AgentInsightActivity insights = Host.follow(main, AgentInsightActivity.class);

        RecyclerView properties = insights.findViewById(R.id.property_insight_recycler_view);
        // Waits for the property list to load. The same row must also show that home's comment.
        Host.runUntil(() -> anyRow(properties, "1418 Alder Street"), 10000);
        assertTrue(anyRow(properties, "New roof in 2022; the yard backs onto a greenbelt."));

        ((TabLayout) insights.findViewById(R.id.agent_insight_tabs)).getTabAt(1).select();
        RecyclerView locals = insights.findViewById(R.id.local_insight_recycler_view);
        // Local insights load only after their tab is chosen, so this waits for more than one row.
        Host.runUntil(() -> locals.getChildCount() > 1, 10000);

        // Sorting goes through a dialog with a list of options. The click below picks the one at
        // position 4.
        shadowOf(insights).clickMenuItem(R.id.sort_insights);
        AlertDialog sort = (AlertDialog) ShadowDialog.getLatestDialog();
        sort.getListView().performItemClick(null, 4, 4);
        // After the sort, the first attached row must be the expected waterfront insight. This
        // waits until the list is reordered.
        Host.runUntil(() -> locals.getChildCount() > 0 && rows(locals).get(0).contains("Tacoma's waterfront"), 10000);

        typeInToolbarSearch(insights, "north");
        // Filtering by "north" must leave a single row, and its detail screen must show the full
        // comment.
        Host.runUntil(() -> locals.getChildCount() == 1 && anyRow(locals, "North End"), 10000);
        locals.getChildAt(0).performClick();
        LocalInsightDetailActivity detail = Host.follow(insights, LocalInsightDetailActivity.class);
        assertEquals("Craftsmans from the 1910s on quarter-acre lots; budget for sewer-line scopes.",
                ((TextView) detail.findViewById(R.id.local_insight_comments)).getText().toString());
    }

    @Test
    public void aPropertyInsightIsSavedOnAPickedHomeAndRemoved() throws Exception {
        MainActivity main = Host.signIn();
        // The device knows where it is: the home picker first lists the homes nearest (#116).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // A network fix is built by hand. The picker reads it through LocationManager once the
        // coarse-location permission is granted above.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(47.2540);
        here.setLongitude(-122.4795);
        here.setTime(System.currentTimeMillis());
        // The provider is switched on and given a last known location, so a lookup through the
        // network provider returns this point.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        accountTab(main);
        // The floating menu's seventh entry starts the home picker for a result. Its intent is
        // peeked so the result can be returned to main below.
        main.findViewById(R.id.fab_menu_item_7).performClick();
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        SearchActivity picker = Host.follow(main, SearchActivity.class);
        RecyclerView homes = picker.findViewById(R.id.search_recycler_view);
        // Before any query, the picker lists homes by distance from the fix, so at least two rows
        // are awaited.
        Host.runUntil(() -> homes.getChildCount() > 1, 10000);
        // The nearest home must come first with the "Nearby" label, and the second must show its
        // distance in miles. Each row's text doubles as the failure message.
        assertTrue(rows(homes).get(0), rows(homes).get(0).contains("620 S Pine Street")
                && rows(homes).get(0).contains("Nearby"));
        assertTrue(rows(homes).get(1), rows(homes).get(1).contains("1418 Alder Street")
                && rows(homes).get(1).contains("0.4 Miles"));
        // Searching "pine" puts that home first. Tapping it sets the picker's result, which is
        // handed to main on the next line.
        search(picker, "pine").getChildAt(0).performClick();
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        PropertyInsightActivity add = Host.follow(main, PropertyInsightActivity.class);
        TextView address = add.findViewById(R.id.property_insight_address);
        // The insight editor is ready once it shows the picked home's address.
        Host.runUntil(() -> "620 S Pine Street".equals(address.getText().toString()), 10000);

        ((EditText) add.findViewById(R.id.property_insight_comment)).setText("Original fir floors under the carpet.");
        ListView tags = add.findViewById(R.id.property_insight_tags);
        // populateItems makes the ListView create its item views. Without it, getChildAt(2) would
        // have nothing to return.
        shadowOf(tags).populateItems();
        ((CheckBox) tags.getChildAt(2).findViewById(R.id.check)).performClick();
        shadowOf(add).clickMenuItem(R.id.save_property_insight);
        Host.runUntil(add::isFinishing, 10000);
        // A successful save finishes the editor and shows the update-success toast.
        assertEquals(add.getString(R.string.property_insights_update_success), Host.toastText());

        main.findViewById(R.id.option_agent_insights).performClick();
        AgentInsightActivity insights = Host.follow(main, AgentInsightActivity.class);
        RecyclerView properties = insights.findViewById(R.id.property_insight_recycler_view);
        // The new comment in the list confirms the save reached the data the agent insights screen
        // loads.
        Host.runUntil(() -> anyRow(properties, "Original fir floors under the carpet."), 10000);
        // The loop keeps the last row that shows the Pine address; it stays -1 if none does.
        // rows() is rebuilt each pass from the attached children.
        int index = -1;
        for (int i = 0; i < properties.getChildCount(); i++) {
            if (rows(properties).get(i).contains("620 S Pine Street")) {
                index = i;
            }
        }
        properties.getChildAt(index).performClick();
        // Opening an existing insight starts the editor for a result. That request is used below
        // to return the removal to the list.
        Intent editRequest = shadowOf(insights).peekNextStartedActivityForResult().intent;
        PropertyInsightActivity edit = Host.follow(insights, PropertyInsightActivity.class);
        Host.runUntil(() -> "Original fir floors under the carpet.".equals(
                ((EditText) edit.findViewById(R.id.property_insight_comment)).getText().toString()), 10000);
        shadowOf(edit).clickMenuItem(R.id.remove_property_insight);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.runUntil(edit::isFinishing, 10000);
        // The editor's result goes back to the list. The wait then checks the removed home is gone
        // while the other home is still listed.
        shadowOf(insights).receiveResult(editRequest, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Host.runUntil(() -> anyRow(properties, "1418 Alder Street") && !anyRow(properties, "620 S Pine Street"), 10000);
    }

    /** The Account tab, once it shows the signed-in agent's name. */
    private static MainActivity account() throws Exception {
        // Signs in, then opens the Account tab through the overload below.
        return account(Host.signIn());
    }

    private static MainActivity account(MainActivity main) throws Exception {
        // The overload also serves MainActivity instances built after a proxy switch, so it first
        // waits for the bottom bar's accounts item.
        Host.runUntil(() -> main.findViewById(R.id.navigation_accounts) != null, 10000);
        main.findViewById(R.id.navigation_accounts).performClick();
        // The tab counts as ready only when the agent name view exists, is shown and has text.
        // That text is what the tests assert on.
        Host.runUntil(() -> {
            TextView name = main.findViewById(R.id.agent_name);
            return name != null && name.isShown() && name.getText().length() > 0;
        }, 10000);
        return main;
    }

    private static Intent next(Activity activity) throws Exception {
        // Waits until a start is recorded. getNextStartedActivity then removes it, so back-to-back
        // calls return successive starts.
        Host.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the preference row of a settings screen that shows the given title, scrolling to it. */
    private static void clickPreference(Activity activity, int titleRes) throws Exception {
        // Titles are matched as shown text, so the resource is resolved to a string first.
        String title = activity.getString(titleRes);
        // The preference fragment is the one in android.R.id.content. Its list view is where
        // preference rows are laid out.
        RecyclerView list = ((PreferenceFragmentCompat) ((AppCompatActivity) activity)
                .getSupportFragmentManager().findFragmentById(android.R.id.content)).getListView();
        // The click happens inside the condition, so it fires at most once, on the first pass that
        // finds the title.
        Host.runUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Host.visibleText(list.getChildAt(i)).contains(title)) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
            // Scrolls down 100 pixels per pass. At the bottom it jumps back to the top, so a row
            // above the current scroll is found too.
            if (list.canScrollVertically(1)) {
                list.scrollBy(0, 100);
            } else {
                list.scrollToPosition(0);
            }
            return false;
        }, 5000);
        // A wait whose condition holds at once, so the click's follow-up work gets one more pass
        // through Host.runUntil before the test reads results.
        Host.runUntil(() -> true, 0);
    }

    @Test
    public void theAccountTabShowsTheAgentAndItsOptionsAndSignsOut() throws Exception {
        MainActivity main = account();
        assertEquals("Pat Morgan", ((TextView) main.findViewById(R.id.agent_name)).getText().toString());

        // The website options open web pages with ACTION_VIEW, one for the agent and one for the
        // team.
        main.findViewById(R.id.option_website).performClick();
        Intent website = next(main);
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals(Uri.parse("https://www.homeportal.example/agents/pat-morgan"), website.getData());
        main.findViewById(R.id.option_website_team).performClick();
        assertEquals(Uri.parse("https://www.homeportal.example/teams/morgan"), next(main).getData());

        // The chat option makes no activity start here. Its effect is checked through a log line
        // under its tag that carries the signed-in user's id.
        main.findViewById(R.id.option_intercom).performClick();
        assertTrue(ShadowLog.getLogsForTag("Intercom").stream()
                .anyMatch(log -> log.msg.equals("Conversations list asked for user 48213")));

        main.findViewById(R.id.option_feedback).performClick();
        // The feedback option starts a chooser. The e-mail intent is the one wrapped in
        // EXTRA_INTENT, with the address and subject taken from resources.
        Intent feedback = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertArrayEquals(new String[] {main.getString(R.string.account_feedback_address)},
                feedback.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(main.getString(R.string.account_feedback_subject), feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        main.findViewById(R.id.option_support).performClick();
        Dialog support = ShadowDialog.getLatestDialog();
        assertTrue(support.isShowing());
        // Each option reads whole, on one line, at a phone's width.
        TextView call = support.findViewById(R.id.support_call);
        // getLineCount means something only after layout, so this waits for the call option to
        // have a width.
        Host.runUntil(() -> call.getWidth() > 0, 5000);
        assertEquals(1, call.getLineCount());
        support.findViewById(R.id.support_email).performClick();
        // Tapping the e-mail option in the support dialog starts another chooser, wrapping a mail
        // to the support address.
        Intent mail = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {main.getString(R.string.account_support_address)},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        main.findViewById(R.id.option_logout).performClick();
        // Signing out starts the login screen and finishes main.
        Intent login = next(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default of true means a missing autoLogin extra also fails this check, so the extra
        // must be set to false.
        assertFalse(login.getBooleanExtra("autoLogin", true));
        assertTrue(main.isFinishing());
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // A visible password field shows the login screen waits for credentials rather than
        // signing back in.
        assertTrue(signIn.findViewById(R.id.edit_password).isShown());
    }

    @Test
    public void theManagerProxiesAsAnAgentAndBack() throws Exception {
        MainActivity main = account();
        main.findViewById(R.id.option_proxy_as_agent).performClick();
        // The proxy option starts an agent picker. It is built directly from that intent, and the
        // same intent serves as the request for receiveResult.
        Intent pick = next(main);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, pick).setup().get();
        search(search, "jordan").getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        shadowOf(main).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        // Handling the picked agent makes main start a new MainActivity and finish itself. The new
        // one's account tab shows the proxied agent.
        MainActivity proxied = account(Robolectric.buildActivity(MainActivity.class, next(main)).setup().get());
        assertTrue(main.isFinishing());
        assertEquals("Jordan Kim", ((TextView) proxied.findViewById(R.id.agent_name)).getText().toString());
        // While proxying, the normal sign-out option is hidden.
        assertFalse(proxied.findViewById(R.id.option_logout).isShown());

        proxied.findViewById(R.id.option_proxy_logout).performClick();
        // Ending the proxy starts another MainActivity. Its account tab shows the manager again,
        // with the proxy option back in view.
        MainActivity back = account(Robolectric.buildActivity(MainActivity.class, next(proxied)).setup().get());
        assertEquals("Pat Morgan", ((TextView) back.findViewById(R.id.agent_name)).getText().toString());
        assertTrue(back.findViewById(R.id.option_proxy_as_agent).isShown());
    }

    @Test
    public void settingsKeepNotificationsFingerprintAndTextMessageOptions() throws Exception {
        // Play services are set up before sign-in, and the services started by then are run, since
        // the notification switch below works through them.
        Host.installPlayServices();
        MainActivity main = account();
        Host.runStartedServices();
        main.findViewById(R.id.option_settings).performClick();
        Intent intent = next(main);
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        SettingsActivity settings = first.get();
        // Each switch is toggled by tapping its row. Turning fingerprint on confirms with a toast.
        clickPreference(settings, R.string.settings_fingerprint);
        assertEquals(settings.getString(R.string.fingerprint_setting_enabled), Host.toastText());
        clickPreference(settings, R.string.settings_sms);
        clickPreference(settings, R.string.settings_notifications);
        // Turning notifications off finishes asynchronously, so this waits for its toast instead
        // of reading it at once.
        Host.runUntil(() -> settings.getString(R.string.settings_notifications_off).equals(Host.toastText()), 10000);
        // The first settings screen is fully destroyed, so the second one below must read the
        // saved values rather than in-memory state.
        first.pause().stop().destroy();

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                again.getSupportFragmentManager().findFragmentByTag("settings");
        // The rebuilt screen's switches must match the three taps: notifications off, fingerprint
        // on, text messages on.
        assertFalse(((SwitchPreference) fragment.findPreference("notification_setting")).isChecked());
        assertTrue(((SwitchPreference) fragment.findPreference("fingerprint_setting")).isChecked());
        assertTrue(((SwitchPreference) fragment.findPreference("sms_settings")).isChecked());
        clickPreference(again, R.string.settings_notifications);
        // Turning notifications back on runs through started services again, so they are run
        // before waiting for the confirming toast.
        Host.runStartedServices();
        Host.runUntil(() -> again.getString(R.string.settings_notifications_on).equals(Host.toastText()), 10000);
        assertTrue(((SwitchPreference) fragment.findPreference("notification_setting")).isChecked());
    }

    @Test
    public void theQaToolsOpenTheirTesters() throws Exception {
        MainActivity main = Host.signIn();
        IntentUtils.startQaSettingsActivity(main);
        Intent qaIntent = next(main);
        QaSettingsActivity qa = Robolectric.buildActivity(QaSettingsActivity.class, qaIntent).setup().get();

        // The ZapScore switch turned on and off again is saved both times: reopened, it shows off.
        clickPreference(qa, R.string.qa_zapscore);
        clickPreference(qa, R.string.qa_zapscore);
        QaSettingsActivity reopened = Robolectric.buildActivity(QaSettingsActivity.class, qaIntent).setup().get();
        assertFalse(((SwitchPreference) ((PreferenceFragmentCompat) reopened.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).findPreference("qa_zapscore_setting")).isChecked());

        clickPreference(qa, R.string.qa_send_deep_link);
        QaDeepLinkActivity deepLink = Robolectric.buildActivity(QaDeepLinkActivity.class, next(qa)).setup().get();
        ((EditText) deepLink.findViewById(R.id.qa_deep_link_url))
                .setText("https://qa.homeportal.example/app?page=contact&clientAgentId=5102");
        // Opening the typed link sends it to the login screen with ACTION_VIEW and the URL
        // unchanged as its data.
        deepLink.findViewById(R.id.qa_deep_link_open).performClick();
        Intent link = next(deepLink);
        assertEquals(LoginActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://qa.homeportal.example/app?page=contact&clientAgentId=5102"), link.getData());

        clickPreference(qa, R.string.qa_send_push);
        QaPushNotificationActivity push = Robolectric.buildActivity(QaPushNotificationActivity.class, next(qa)).setup().get();
        ((EditText) push.findViewById(R.id.qa_mls_source)).setText("NWMLS");
        ((EditText) push.findViewById(R.id.qa_mls_number)).setText("1900417");
        // Sending posts a notification. Its content intent targets the login screen and carries
        // the listing number typed above.
        push.findViewById(R.id.qa_push_send).performClick();
        Notification posted = shadowOf((NotificationManager) push.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("1900417", tap.getStringExtra("solo_listing_mls_number"));

        clickPreference(qa, R.string.qa_share_linkedin);
        QASocialShareActivity share = Robolectric.buildActivity(QASocialShareActivity.class, next(qa)).setup().get();
        // The share tester starts with the listing number entered in the push tester, so that
        // value is kept between the QA screens.
        assertEquals("1900417", ((EditText) share.findViewById(R.id.qa_mls_number)).getText().toString());
        share.findViewById(R.id.qa_share_open).performClick();
        Intent sharing = next(share);
        assertEquals(SocialSharingActivity.class.getName(), sharing.getComponent().getClassName());
        // The default of -1 makes the check fail when the social type extra is missing.
        assertEquals(1, sharing.getIntExtra("social_type", -1));

        clickPreference(qa, R.string.qa_open_chuck);
        // The network inspector option is checked only by the package prefix of the started class.
        assertTrue(next(qa).getComponent().getClassName().startsWith("com.readystatesoftware.chuck"));
        clickPreference(qa, R.string.qa_open_nps);
        assertEquals(NpsSurveyActivity.class.getName(), next(qa).getComponent().getClassName());

        try {
            // fail throws an AssertionError, which is not a RuntimeException. So a crash option
            // that does not throw fails the test instead of being swallowed by this catch.
            clickPreference(qa, R.string.qa_force_crash);
            fail("force crash did not throw");
        } catch (RuntimeException expected) {
            // Crashlytics' stand-in throws as crash() does.
        }
    }

    @Test
    public void theNpsSurveySendsTheScoreAndNote() throws Exception {
        MainActivity main = Host.signIn();
        NpsSurveyActivity nps = Robolectric.buildActivity(NpsSurveyActivity.class,
                new Intent(main, NpsSurveyActivity.class)).setup().get();
        // Submitting with no score picked must show the no-score error toast.
        nps.findViewById(R.id.nps_submit).performClick();
        Host.runUntil(() -> Host.toastText() != null, 5000);
        assertEquals(nps.getString(R.string.nps_err_no_score), Host.toastText());

        RadioGroup scores = nps.findViewById(R.id.nps_scores);
        // All eleven scores, 0 to 10, fit the phone's width.
        View ten = scores.getChildAt(10);
        int[] at = new int[2];
        // The last score's right edge, from its window position plus its width, must not pass the
        // window's width.
        ten.getLocationInWindow(at);
        assertTrue(at[0] + ten.getWidth() <= nps.getWindow().getDecorView().getWidth());
        // A score and a note are set before submitting. A successful submit finishes the survey
        // with the success toast.
        scores.getChildAt(9).performClick();
        ((EditText) nps.findViewById(R.id.nps_note)).setText("Quick and clear");
        nps.findViewById(R.id.nps_submit).performClick();
        Host.runUntil(nps::isFinishing, 10000);
        assertEquals(nps.getString(R.string.nps_submit_success), Host.toastText());
    }

    /** The texts of all the list's rows, scrolling through it. */
    private static List<String> allRows(RecyclerView list) throws Exception {
        List<String> all = new ArrayList<>();
        // Scrolls to each adapter position in turn and collects the rows attached there. Rows
        // repeat across positions, which is harmless because callers only search the joined text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            int[] frames = {0};
            // The counter goes up on each evaluation, so the wait ends on the fifth, once it
            // reaches 4. That gives the scroll a few passes to lay out. An array is used because
            // the lambda may only capture effectively final variables.
            Host.runUntil(() -> frames[0]++ > 3, 2000);
            all.addAll(rows(list));
        }
        return all;
    }

    private static View rowScrolledTo(RecyclerView list, String text) throws Exception {
        // Waits until the text appears anywhere in the list. The last scroll leaves the list at
        // its final position, so the loop below finds the row only if it is still attached there.
        Host.runUntil(() -> list.getAdapter() != null && String.join("\n", allRows(list)).contains(text), 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (rows(list).get(i).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Reached when the text was seen during scrolling but its row is no longer attached.
        throw new AssertionError(text + " is not shown");
    }

    @Test
    public void aProtipsLocalInsightIsCreatedOverGraphQlAndTheProtipIsDone() throws Exception {
        MainActivity main = Host.signIn();
        // The first content fragment must exist before the tab handler is called, or its swap
        // could be overridden.
        Host.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) != null, 10000);
        // The protips tab is hidden, as MainPresenter has it; the bar's listener opens the list.
        main.onNavigationItemSelected(new RoboMenuItem(R.id.navigation_protips));
        Host.runUntil(() -> main.findViewById(R.id.protip_list_recycler) != null, 5000);
        RecyclerView cards = main.findViewById(R.id.protip_list_recycler);
        // The protip card is found by scrolling, and its title view is what takes the tap.
        rowScrolledTo(cards, "Buyers searching Lakewood").findViewById(R.id.protip_title).performClick();
        Intent detailRequest = shadowOf(main).peekNextStartedActivityForResult().intent;
        ProtipDetailActivity detail = Host.follow(main, ProtipDetailActivity.class);
        TextView title = detail.findViewById(R.id.protip_detail_title);
        // getText returns a CharSequence, so contentEquals compares it without converting to a
        // String.
        Host.runUntil(() -> "Share what you know about Lakewood".contentEquals(title.getText()), 5000);

        detail.findViewById(R.id.protip_detail_action).performClick();
        // The protip's action starts the local insight creator for a result. Its request is kept
        // so the creator's result can be returned to the detail screen.
        Intent createRequest = shadowOf(detail).peekNextStartedActivityForResult().intent;
        CreateLocalInsightActivity create = Host.follow(detail, CreateLocalInsightActivity.class);
        menuItem(create, R.id.save_local_insight);
        typeNote(create, R.id.headline, "Lakewood lots run bigger");
        typeNote(create, R.id.comments, "Half-acre lots near the lakes at Tacoma prices.");
        shadowOf(create).clickMenuItem(R.id.save_local_insight);
        Host.runUntil(create::isFinishing, 10000);
        shadowOf(detail).receiveResult(createRequest, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        // Handling the creator's result makes the protip detail finish itself. Its own result then
        // goes back to main, which refreshes the cards.
        assertTrue(detail.isFinishing());
        shadowOf(main).receiveResult(detailRequest, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // The cards are read in full by scrolling. The done protip's card must be gone while
        // another protip is still listed.
        Host.runUntil(() -> {
            String all = String.join("\n", allRows(cards));
            return all.contains("Buyers searching Puyallup") && !all.contains("Lakewood");
        }, 10000);

        IntentUtils.startLocalInsightActivity(main);
        LocalInsightActivity list = Host.follow(main, LocalInsightActivity.class);
        RecyclerView rows = list.findViewById(R.id.local_insight_recycler_view);
        Host.runUntil(() -> rows.getChildCount() > 1, 10000);
        typeInToolbarSearch(list, "lakewood");
        // The insight saved from the protip must be found through the local insights search like
        // any other.
        Host.runUntil(() -> rows.getChildCount() == 1 && anyRow(rows, "Lakewood lots run bigger"), 10000);
    }
}
