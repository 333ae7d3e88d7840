package com.jallelio.myzap.prod;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.prod.features.account.AccountFragment;
import com.jallelio.myzap.prod.features.agentinsights.AgentInsightActivity;
import com.jallelio.myzap.prod.features.create.localinsight.CreateLocalInsightActivity;
import com.jallelio.myzap.prod.features.localinsights.LocalInsightActivity;
import com.jallelio.myzap.prod.features.localinsights.detail.LocalInsightDetailActivity;
import com.jallelio.myzap.prod.features.propertyinsights.PropertyInsightActivity;
import com.jallelio.myzap.prod.features.search.SearchActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12, J38-J40: search and pick, local, agent and property insights, from the start. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndAccountJourneyTest {

    @BeforeClass
    public static void host() {
        Host.start();
    }

    /** Follows the screen the activity started last. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Types the query and waits for the answer: rows, or the result line's empty state. */
    private static RecyclerView search(SearchActivity search, String query) throws Exception {
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(query, false);
        TextView count = search.findViewById(R.id.search_result_count);
        count.setText("");
        Host.runUntil(() -> count.getText().length() > 0, 10000);
        RecyclerView list = search.findViewById(R.id.search_recycler_view);
        Host.runUntil(() -> list.getChildCount() == list.getAdapter().getItemCount(), 5000);
        return list;
    }

    @Test
    public void theToolbarSearchFindsContactsAndRequestsAndOpensOne() throws Exception {
        MainActivity main = Host.signIn();
        // The item is hidden on every tab, as MainActivity has it; its handler starts the search.
        shadowOf(main).clickMenuItem(R.id.search_global);
        SearchActivity search = follow(main, SearchActivity.class);

        RecyclerView list = search(search, "whit");
        assertEquals(1, list.getChildCount());
        assertTrue(Host.visibleText(list.getChildAt(0)).contains("Dana Whitfield"));

        ((TabLayout) search.findViewById(R.id.search_tabs)).getTabAt(1).select();
        list = search(search, "alder");
        assertEquals(1, list.getChildCount());
        assertTrue(Host.visibleText(list.getChildAt(0)).contains("1418 Alder Street"));

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(NewTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        Task task = Parcels.unwrap(detail.getParcelableExtra("param_task"));
        assertEquals("7001", task.getToDoID());
        assertEquals("SCHEDULED_REQUESTS", task.getToDoType());
        assertTrue(search.isFinishing());

        shadowOf(main).clickMenuItem(R.id.search_global);
        SearchActivity again = follow(main, SearchActivity.class);
        search(again, "nobody by this name");
        assertEquals(again.getString(R.string.search_no_results),
                ((TextView) again.findViewById(R.id.search_result_count)).getText().toString());
    }

    /** The toolbar's menu item of the activity (AppCompat keeps its action bar in a Toolbar). */
    private static MenuItem menuItem(Activity activity, int id) throws Exception {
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
        for (Toolbar bar : bars) {
            if (bar.getMenu().findItem(id) != null) {
                return bar.getMenu().findItem(id);
            }
        }
        return null;
    }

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
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" | ", Host.visibleText(list.getChildAt(i))));
        }
        return rows;
    }

    private static boolean anyRow(RecyclerView list, String text) {
        for (String row : rows(list)) {
            if (row.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void typeNote(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id).findViewById(R.id.note_text)).setText(text);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    private static AccountFragment accountTab(MainActivity main) throws Exception {
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        Host.runUntil(() -> tabs.getMenu().size() > 0 && main.getSupportFragmentManager().findFragmentById(R.id.content) != null, 10000);
        tabs.setSelectedItemId(R.id.navigation_accounts);
        Host.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof AccountFragment, 5000);
        return (AccountFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Picks the first row a picker search finds and hands its result back to the caller. */
    private static void pick(Activity caller, String query) throws Exception {
        Intent request = shadowOf(caller).peekNextStartedActivityForResult().intent;
        SearchActivity picker = follow(caller, SearchActivity.class);
        RecyclerView list = search(picker, query);
        list.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aLocalInsightIsCreatedForAPickedAreaAndListed() throws Exception {
        MainActivity main = Host.signIn();
        accountTab(main);
        main.findViewById(R.id.fab_menu_item_1).performClick();
        CreateLocalInsightActivity create = follow(main, CreateLocalInsightActivity.class);

        create.findViewById(R.id.select_address).performClick();
        Host.runUntil(() -> shadowOf(create).peekNextStartedActivityForResult() != null, 5000);
        pick(create, "stadium");
        Host.runUntil(() -> create.findViewById(R.id.simple_local_insight_address).isShown(), 10000);
        assertTrue(Host.visibleText(create.findViewById(R.id.simple_local_insight_address)).toString()
                .contains("Stadium District"));

        menuItem(create, R.id.save_local_insight);
        typeNote(create, R.id.headline, "");
        typeNote(create, R.id.comments, "Walkable to the theater district.");
        shadowOf(create).clickMenuItem(R.id.save_local_insight);
        assertEquals(create.getString(R.string.create_local_insight_missing_fields_err), toastText());

        typeNote(create, R.id.headline, "Stadium District condos move fast");
        shadowOf(create).clickMenuItem(R.id.save_local_insight);
        Host.runUntil(create::isFinishing, 10000);

        IntentUtils.startLocalInsightActivity(main);
        LocalInsightActivity list = follow(main, LocalInsightActivity.class);
        RecyclerView rows = list.findViewById(R.id.local_insight_recycler_view);
        Host.runUntil(() -> rows.getChildCount() > 1, 10000);
        typeInToolbarSearch(list, "stadium");
        Host.runUntil(() -> rows.getChildCount() == 1 && anyRow(rows, "Stadium District condos move fast"), 10000);
        rows.getChildAt(0).performClick();
        LocalInsightDetailActivity detail = follow(list, LocalInsightDetailActivity.class);
        assertEquals("Walkable to the theater district.",
                ((TextView) detail.findViewById(R.id.local_insight_comments)).getText().toString());
    }

    @Test
    public void agentInsightsShowBothTabsWithSearchAndSort() throws Exception {
        MainActivity main = Host.signIn();
        accountTab(main);
        main.findViewById(R.id.option_agent_insights).performClick();
        AgentInsightActivity insights = follow(main, AgentInsightActivity.class);

        RecyclerView properties = insights.findViewById(R.id.property_insight_recycler_view);
        Host.runUntil(() -> anyRow(properties, "1418 Alder Street"), 10000);
        assertTrue(anyRow(properties, "New roof in 2022; the yard backs onto a greenbelt."));

        ((TabLayout) insights.findViewById(R.id.agent_insight_tabs)).getTabAt(1).select();
        RecyclerView locals = insights.findViewById(R.id.local_insight_recycler_view);
        Host.runUntil(() -> locals.getChildCount() > 1, 10000);

        shadowOf(insights).clickMenuItem(R.id.sort_insights);
        AlertDialog sort = (AlertDialog) ShadowDialog.getLatestDialog();
        sort.getListView().performItemClick(null, 4, 4);
        Host.runUntil(() -> locals.getChildCount() > 0 && rows(locals).get(0).contains("Tacoma's waterfront"), 10000);

        typeInToolbarSearch(insights, "north");
        Host.runUntil(() -> locals.getChildCount() == 1 && anyRow(locals, "North End"), 10000);
        locals.getChildAt(0).performClick();
        LocalInsightDetailActivity detail = follow(insights, LocalInsightDetailActivity.class);
        assertEquals("Craftsmans from the 1910s on quarter-acre lots; budget for sewer-line scopes.",
                ((TextView) detail.findViewById(R.id.local_insight_comments)).getText().toString());
    }

    @Test
    public void aPropertyInsightIsSavedOnAPickedHomeAndRemoved() throws Exception {
        MainActivity main = Host.signIn();
        accountTab(main);
        main.findViewById(R.id.fab_menu_item_7).performClick();
        pick(main, "pine");
        PropertyInsightActivity add = follow(main, PropertyInsightActivity.class);
        TextView address = add.findViewById(R.id.property_insight_address);
        Host.runUntil(() -> "620 S Pine Street".equals(address.getText().toString()), 10000);

        ((EditText) add.findViewById(R.id.property_insight_comment)).setText("Original fir floors under the carpet.");
        ListView tags = add.findViewById(R.id.property_insight_tags);
        shadowOf(tags).populateItems();
        ((CheckBox) tags.getChildAt(2).findViewById(R.id.check)).performClick();
        shadowOf(add).clickMenuItem(R.id.save_property_insight);
        Host.runUntil(add::isFinishing, 10000);
        assertEquals(add.getString(R.string.property_insights_update_success), toastText());

        main.findViewById(R.id.option_agent_insights).performClick();
        AgentInsightActivity insights = follow(main, AgentInsightActivity.class);
        RecyclerView properties = insights.findViewById(R.id.property_insight_recycler_view);
        Host.runUntil(() -> anyRow(properties, "Original fir floors under the carpet."), 10000);
        int index = -1;
        for (int i = 0; i < properties.getChildCount(); i++) {
            if (rows(properties).get(i).contains("620 S Pine Street")) {
                index = i;
            }
        }
        properties.getChildAt(index).performClick();
        Intent request = shadowOf(insights).peekNextStartedActivityForResult().intent;
        PropertyInsightActivity edit = follow(insights, PropertyInsightActivity.class);
        Host.runUntil(() -> "Original fir floors under the carpet.".equals(
                ((EditText) edit.findViewById(R.id.property_insight_comment)).getText().toString()), 10000);
        shadowOf(edit).clickMenuItem(R.id.remove_property_insight);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.runUntil(edit::isFinishing, 10000);
        shadowOf(insights).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Host.runUntil(() -> anyRow(properties, "1418 Alder Street") && !anyRow(properties, "620 S Pine Street"), 10000);
    }
}
