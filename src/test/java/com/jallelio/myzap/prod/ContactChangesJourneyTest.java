package com.jallelio.myzap.prod;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jallelio.myzap.prod.features.business.BusinessFragment;
import com.jallelio.myzap.prod.features.contact.reminder.ReminderActivity;
import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22-J26: contacts created, edited, removed, imported, and reminders, from the start. */
@RunWith(RobolectricTestRunner.class)
public class ContactChangesJourneyTest {

    @BeforeClass
    public static void host() {
        Host.start();
    }

    /** The screen the app started from this one, set up. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static boolean shows(Activity activity, String text) {
        return Host.visibleText(activity.getWindow().getDecorView()).contains(text);
    }

    /** Clicks the row (the nearest clickable view around the text) that shows the text. */
    private static boolean clickRow(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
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
        bar.setSelectedItemId(item);
        Host.runUntil(() -> screen.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.content))
                && main.getSupportFragmentManager().findFragmentById(R.id.content).getView() != null, 5000);
        return main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
    }

    /** Opens the reminder whose row shows this text, as the row's click does. */
    private static ReminderActivity openReminder(MainActivity main, String description) throws Exception {
        Host.runUntil(() -> shows(main, description), 10000);
        assertTrue(clickRow(main.getWindow().getDecorView(), description));
        ReminderActivity reminder = follow(main, ReminderActivity.class);
        Host.runUntil(() -> ((TextView) reminder.findViewById(R.id.reminder_description)).getText().length() > 0, 10000);
        return reminder;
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

    @Test
    public void remindersAreAddedEditedCompletedAndDeleted() throws Exception {
        MainActivity main = Host.signIn();

        // Added from the Business tab's FAB (the agent reminder service): due today.
        View business = tab(main, R.id.navigation_business, BusinessFragment.class);
        business.findViewById(R.id.fab_menu_item_3).performClick();
        ReminderActivity create = follow(main, ReminderActivity.class);
        create.findViewById(R.id.reminder_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.runUntil(() -> ((TextView) create.findViewById(R.id.reminder_date)).getText().length() > 0, 5000);
        ((EditText) create.findViewById(R.id.reminder_description)).setText("Book the stager for Elm St");
        shadowOf(create).clickMenuItem(R.id.save_reminder);
        closes(main, create);

        // The monolith's own reminder (numeric id), from the reminders list: edited, then deleted.
        ((TabLayout) business.findViewById(R.id.business_tab_layout)).getTabAt(2).select();
        Host.runUntil(() -> shows(main, "Book the stager for Elm St"), 10000);
        ReminderActivity old = openReminder(main, "Change the lockbox code at 40 Birch Rd");
        editReminder(old, "Change the lockbox code at 42 Birch Rd");
        closes(main, old);
        ReminderActivity delete = openReminder(main, "Change the lockbox code at 42 Birch Rd");
        delete.findViewById(R.id.reminder_delete).performClick();
        closes(main, delete);
        Host.runUntil(() -> !shows(main, "Change the lockbox code at 42 Birch Rd"), 10000);

        // The new one on the dashboard: opened from its row, edited, then completed.
        tab(main, R.id.navigation_dashboard, NewDashboardFragment.class);
        ReminderActivity edit = openReminder(main, "Book the stager for Elm St");
        editReminder(edit, "Book the stager for 12 Elm St");
        closes(main, edit);
        ReminderActivity done = openReminder(main, "Book the stager for 12 Elm St");
        done.findViewById(R.id.reminder_complete).performClick();
        closes(main, done);
        Host.runUntil(() -> !shows(main, "Book the stager for 12 Elm St"), 10000);
    }
}
