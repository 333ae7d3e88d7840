package com.jallelio.myzap.prod;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jallelio.myzap.prod.features.create.personaltask.CreatePersonalTaskActivity;
import com.jallelio.myzap.prod.features.create.showing.CreateShowingActivity;
import com.jallelio.myzap.prod.features.search.SearchActivity;
import com.jallelio.myzap.prod.features.taskdetail.NewTaskDetailActivity;
import com.jallelio.myzap.prod.features.taskdetail.showingrequest.ScheduleAppointmentActivity;
import com.jallelio.myzap.prod.utils.IntentUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28, J29, J32, J34: request details, scheduling, a new showing and personal tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp") // a screen tall enough for every dashboard section's rows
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

    /** Confirms a picker; the dialog hands its button's click to the main loop. */
    private static void pick(AlertDialog picker) {
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In a picker (SearchActivity), types the query and picks the first row; the result goes back to the caller. */
    private static void pickFirst(Activity caller, String query) throws Exception {
        Intent request = shadowOf(caller).peekNextStartedActivityForResult().intent;
        SearchActivity picker = follow(caller, SearchActivity.class);
        ((SearchView) picker.findViewById(R.id.search_view)).setQuery(query, false);
        RecyclerView list = picker.findViewById(R.id.search_recycler_view);
        Host.runUntil(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000);
        list.getChildAt(0).performClick();
        Host.runUntil(picker::isFinishing, 5000);
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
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
        int toasts = ShadowToast.shownToastCount();
        detail.findViewById(R.id.button_two).performClick();
        // Completed: the screen says so once the update is answered.
        Host.runUntil(() -> ShadowToast.shownToastCount() > toasts
                && detail.getString(R.string.update_success).equals(toastText()), 10000);
        returnResult(main, detail);
        Host.runUntil(() -> !dashboardShows(main, "918 N Yakima Avenue, Tacoma, WA 98403"), 10000);
    }

    @Test
    public void aShowingRequestIsScheduledAndTheMeetingIsListed() throws Exception {
        MainActivity main = Host.signIn();
        dashboardRow(main, "4521 N Vassault Street, Tacoma, WA 98407").findViewById(R.id.row_business_tab_card_view).performClick();
        NewTaskDetailActivity detail = follow(main, NewTaskDetailActivity.class);
        Host.runUntil(() -> shows(detail, "Any evening next week works."), 10000);

        detail.findViewById(R.id.button_one).performClick();
        ScheduleAppointmentActivity schedule = follow(detail, ScheduleAppointmentActivity.class);
        // The e-mail reminder offers the agent's own address from the lead-notification settings.
        Host.runUntil(() -> shows(schedule, "pat.morgan@homeportal.example"), 10000);
        // Today just after midnight: first among the upcoming meetings (today and later).
        Calendar today = Calendar.getInstance();
        schedule.findViewById(R.id.date_schedule_appointment).findViewById(R.id.data_schedule_appointment).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        pick(datePicker);
        schedule.findViewById(R.id.starttime_schedule_appointment).findViewById(R.id.data_schedule_appointment).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(0, 10);
        pick(timePicker);
        shadowOf(schedule).clickMenuItem(R.id.save_schedule_appointment);
        Host.runUntil(schedule::isFinishing, 10000);

        returnResult(detail, schedule);
        Host.runUntil(() -> shows(detail, "SCHEDULED"), 10000);
        MainActivity again = Host.signIn();
        View meeting = dashboardRow(again, "4521 N Vassault Street, Tacoma, WA 98407");
        // Now a meeting row (no longer a new request's row).
        assertNotNull(meeting.findViewById(R.id.row_business_meeting_tab_card_view));
    }

    @Test
    public void aPersonalTaskIsCreatedThenListedOpenedAndDeleted() throws Exception {
        MainActivity main = Host.signIn();
        IntentUtils.getCreatePersonalTaskClickListener(main).onClick(null);
        CreatePersonalTaskActivity create = follow(main, CreatePersonalTaskActivity.class);
        ((EditText) create.findViewById(R.id.personal_task_description)).setText("Book the home stager");
        create.findViewById(R.id.personal_task_due_date).performClick();
        Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog, 5000);
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, -2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
        pick(picker);
        create.findViewById(R.id.button_create_personal_task).performClick();
        Host.runUntil(create::isFinishing, 10000);

        // Past due, so the dashboard's reminders (today and past due) list it.
        MainActivity again = Host.signIn();
        dashboardRow(again, "Book the home stager").findViewById(R.id.cardview).performClick();
        NewTaskDetailActivity detail = follow(again, NewTaskDetailActivity.class);
        Host.runUntil(() -> shows(detail, "Book the home stager"), 5000);
        detail.findViewById(R.id.button_person_task_complete).performClick();
        Host.runUntil(detail::isFinishing, 10000);
        returnResult(again, detail);
        Host.runUntil(() -> !dashboardShows(again, "Book the home stager"), 10000);
    }

    @Test
    public void aShowingIsCreatedForAPickedContactAndHomeAndIsAMeeting() throws Exception {
        MainActivity main = Host.signIn();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        Host.runUntil(() -> tabs.getMenu().size() > 0 && main.getSupportFragmentManager().findFragmentById(R.id.content) != null, 10000);
        tabs.setSelectedItemId(R.id.navigation_business);
        Host.runUntil(() -> main.findViewById(R.id.fab_menu_item_2) != null, 5000);
        main.findViewById(R.id.fab_menu_item_2).performClick();
        CreateShowingActivity create = follow(main, CreateShowingActivity.class);
        Host.runUntil(() -> shows(create, "pat.morgan@homeportal.example"), 10000);
        // Saved without its contact and home: the app's own refusal.
        shadowOf(create).clickMenuItem(R.id.save_showing);
        assertEquals(create.getString(R.string.create_showing_error_params), toastText());

        create.findViewById(R.id.add_contact_linear_layout).performClick();
        pickFirst(create, "Sofia");
        create.findViewById(R.id.add_property_linear_layout).performClick();
        pickFirst(create, "Chambers Creek");
        assertTrue(shows(create, "Sofia Alvarez"));
        // Today (the screen's date) just after midnight: first among the upcoming meetings.
        create.findViewById(R.id.starttime_schedule_appointment).findViewById(R.id.data_schedule_appointment).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(0, 5);
        pick(timePicker);
        shadowOf(create).clickMenuItem(R.id.save_showing);
        Host.runUntil(create::isFinishing, 10000);
        assertEquals(create.getString(R.string.create_showing_success), toastText());

        MainActivity again = Host.signIn();
        View meeting = dashboardRow(again, "7702 Chambers Creek Road, University Place, WA 98467");
        assertNotNull(meeting.findViewById(R.id.row_business_meeting_tab_card_view));
    }
}
