// Stand-in for Intercom (io.intercom.android:intercom-sdk-base), which no registry here serves.
// There is no Intercom workspace to talk to: the client keeps the registered user until logout,
// and opening the conversation list only logs it.
package io.intercom.android.sdk;

import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {

    private static final String TAG = "Intercom";
    private static final Intercom CLIENT = new Intercom();

    private Registration registration;

    private Intercom() {
    }

    /**
     * This stub hands out the one client at any time, unlike Intercom, which throws until
     * Intercom.initialize has run.
     */
    public static Intercom client() {
        return CLIENT;
    }

    public synchronized void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
        Log.i(TAG, "Registered user " + registration.getUserId());
    }

    public synchronized void displayConversationsList() {
        Log.i(TAG, "Conversations list asked for user "
                + (registration == null ? null : registration.getUserId()));
    }

    public synchronized void logout() {
        registration = null;
    }
}
