package com.jallelio.myzap.prod;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jallelio.myzap.prod.features.taskdetail.NewTaskDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28, J29, J32, J34: request details, scheduling, a new showing and personal tasks. */
@RunWith(RobolectricTestRunner.class)
public class BusinessJourneyTest {

    @BeforeClass
    public static void host() {
        Host.start();
    }

    /** The dashboard's row (a card) that shows the text, once its list has loaded. */
    private static View dashboardRow(MainActivity main, String text) throws Exception {
        View[] row = new View[1];
        Host.runUntil(() -> {
            ViewGroup list = main.findViewById(R.id.epoxy_recycler_view);
            row[0] = null;
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (Host.visibleText(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 15000);
        return row[0];
    }

    private static boolean dashboardShows(MainActivity main, String text) {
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
        for (String shown : Host.visibleText(screen.getWindow().getDecorView())) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The app's own toasts carry their text in a view of theirs. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** Follows the screen change the activity made to the given screen. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Hands the closed screen's result back to the one that started it for a result. */
    private static void returnResult(Activity to, Activity from) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void anInfoRequestOpensAndItsNoteAndStatusAreSaved() throws Exception {
        MainActivity main = Host.signIn();
        dashboardRow(main, "918 N Yakima Avenue, Tacoma, WA 98403").findViewById(R.id.row_business_tab_card_view).performClick();
        NewTaskDetailActivity detail = follow(main, NewTaskDetailActivity.class);
        Host.runUntil(() -> shows(detail, "What are the property taxes?"), 10000);
        Fragment fragment = detail.getSupportFragmentManager().findFragmentById(R.id.task_detail_container);
        assertEquals("RequestInfoFragment", fragment.getClass().getSimpleName());
        assertTrue(shows(detail, "Glen Okafor"));

        ((EditText) detail.findViewById(R.id.note_text)).setText("Taxes sent by e-mail.");
        detail.findViewById(R.id.save_note_button).performClick();
        Host.runUntil(() -> detail.getString(R.string.update_success).equals(toastText()), 10000);
        detail.findViewById(R.id.button_two).performClick();
        Host.runUntil(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK, 5000);
        returnResult(main, detail);
        Host.runUntil(() -> !dashboardShows(main, "918 N Yakima Avenue, Tacoma, WA 98403"), 10000);
    }
}
