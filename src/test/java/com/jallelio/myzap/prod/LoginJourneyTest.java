/*
 * Drives the login screen from a fresh launch and checks its three outcomes: a good sign-in that
 * reaches the main screen's dashboard, a wrong password, and an empty field. Each test builds a
 * LoginActivity from Host.launch(), fills both fields and clicks the button through signIn. It
 * then waits through Host.runUntil for a started activity or a toast. Host.start() runs once for
 * the class, so every test shares the host it sets up.
 */
package com.jallelio.myzap.prod;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.jallelio.myzap.prod.features.dashboard.NewDashboardFragment;
import com.jallelio.myzap.prod.features.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J1: from the start, through ZapApplication's own component and the servers of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class LoginJourneyTest {

    @BeforeClass
    public static void host() {
        // Runs once before any test of the class, so the host is up before the first LoginActivity
        // is built.
        Host.start();
    }

    private LoginActivity signIn(String username, String password) throws Exception {
        // The activity is built from the intent Host.launch() gives, and setup() takes it through
        // create, start and resume before its views are read.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, Host.launch()).setup().get();
        ((EditText) activity.findViewById(R.id.edit_username)).setText(username);
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void theAccountSignsInAndTheMainScreenOpens() throws Exception {
        // The username differs in case from the one the other tests use and ends in a space, yet
        // the test expects success, so the login path must accept both differences.
        LoginActivity activity = signIn("Pat.Morgan ", "Harbor-View-22");
        // Robolectric only records a started activity, so the test waits, with 20000 as the limit,
        // until one has been recorded.
        Host.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 20000);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is not launched by itself; building MainActivity from it plays the
        // next screen as the app would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Host.runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content) != null, 5000);
        assertEquals(NewDashboardFragment.class,
                main.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
        // The dashboard's buckets show once its data has loaded and the skeleton is gone.
        Host.runUntil(() -> {
            RecyclerView buckets = main.findViewById(R.id.new_dashboard_banner_recycler);
            return buckets != null && buckets.getChildCount() > 0;
        }, 10000);
    }

    @Test
    public void aWrongPasswordShowsTheAppsError() throws Exception {
        LoginActivity activity = signIn("pat.morgan", "wrong");
        Host.runUntil(() -> Host.toastText() != null, 20000);

        assertEquals(activity.getString(R.string.login_error_invalid_credentials),
                Host.toastText());
        // A refused sign-in must only toast and must never start another activity.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void anEmptyFieldIsRefused() throws Exception {
        LoginActivity activity = signIn("pat.morgan", "");
        // The empty-field check gets a shorter limit than the wrong-password case.
        Host.runUntil(() -> Host.toastText() != null, 5000);

        assertEquals(activity.getString(R.string.login_error_empty_credentials),
                Host.toastText());
    }
}
