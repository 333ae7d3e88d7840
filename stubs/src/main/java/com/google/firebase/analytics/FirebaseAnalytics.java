// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here
// serves: there is no Analytics backend, so each event and user property the app reports is
// written to the log under the tag "FA".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.v("FA", "Logging event: " + name + ", " + params);
    }

    public void setUserProperty(String name, String value) {
        Log.v("FA", "Setting user property: " + name + ", " + value);
    }
}
