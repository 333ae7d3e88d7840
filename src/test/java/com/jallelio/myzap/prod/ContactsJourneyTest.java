package com.jallelio.myzap.prod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.jallelio.myzap.prod.features.contact.profile.ContactProfileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J13-J21: the contacts tab, a contact's profile and getting in touch, against stubs/. */
@RunWith(RobolectricTestRunner.class)
public class ContactsJourneyTest {

    @BeforeClass
    public static void host() {
        Host.start();
    }

    @org.junit.Before
    public void log() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** Signs in and opens the contacts tab, waiting for its first page. */
    private static MainActivity contactsTab() throws Exception {
        MainActivity main = Host.signIn();
        // The bottom bar gets its menu once the main screen has resumed.
        Host.runUntil(() -> main.findViewById(R.id.navigation_contacts) != null, 10000);
        main.findViewById(R.id.navigation_contacts).performClick();
        try {
        Host.runUntil(() -> {
            RecyclerView list = main.findViewById(R.id.contact_recycler);
            return list != null && list.getChildCount() > 0;
        }, 20000);
        } catch (AssertionError e) {
            System.out.println("DEBUG " + main.getSupportFragmentManager().findFragmentById(R.id.content) + " " + Host.visibleText(main.getWindow().getDecorView()));
            throw e;
        }
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void listsSearchesAndOpensContacts() throws Exception {
        MainActivity main = contactsTab();
        assertEquals("6 contacts", text(main, R.id.list_status));
        RecyclerView list = main.findViewById(R.id.contact_recycler);
        // Highest zap score first.
        assertEquals("Priya Raman", ((TextView) list.getChildAt(0).findViewById(R.id.text_followup_name)).getText().toString());

        SearchView search = (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.search_local).getActionView();
        search.setQuery("whit", true);
        Host.runUntil(() -> "1 contact".equals(text(main, R.id.list_status)), 10000);
        list.getChildAt(0).performClick();

        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(5101, profile.getIntExtra(ContactProfileActivity.PARAM_CLIENT_AGENT_ID, 0));
    }

    /** From the contacts tab, searches the contact by name and opens its profile from its row. */
    private static ContactProfileActivity profile(String name) throws Exception {
        MainActivity main = contactsTab();
        SearchView search = (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.search_local).getActionView();
        search.setQuery(name, true);
        RecyclerView list = main.findViewById(R.id.contact_recycler);
        Host.runUntil(() -> "1 contact".equals(text(main, R.id.list_status)) && list.getChildCount() == 1, 10000);
        list.getChildAt(0).performClick();
        ContactProfileActivity profile = Robolectric.buildActivity(ContactProfileActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Host.runUntil(() -> shown(profile).contains(name), 10000);
        return profile;
    }

    private static List<String> shown(Activity activity) {
        return Host.visibleText(activity.getWindow().getDecorView());
    }

    @Test
    public void showsTheContactsProfile() throws Exception {
        ContactProfileActivity profile = profile("Dana Whitfield");
        Thread.sleep(3000);
        Host.runUntil(() -> true, 100);
        System.out.println("DEBUG " + shown(profile));
    }
}
