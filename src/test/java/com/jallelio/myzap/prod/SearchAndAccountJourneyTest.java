package com.jallelio.myzap.prod;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.jallelio.myzap.data.model.task.Task;
import com.jallelio.myzap.prod.features.search.SearchActivity;
import com.jallelio.myzap.prod.features.taskdetail.NewTaskDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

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
}
