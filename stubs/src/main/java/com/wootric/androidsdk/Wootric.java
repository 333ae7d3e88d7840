// Stand-in for the Wootric survey SDK (com.wootric.androidsdk; the tree holds only its
// network.WootricEvent), which no registry here serves. It keeps what the app tells it about the
// end user; there is no survey server to ask whether a survey is due, so survey() shows none and
// no WootricEvent is posted.
package com.wootric.androidsdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

public class Wootric {

    private static final String TAG = "Wootric";

    private final String clientId;
    private HashMap<String, String> properties;
    private long endUserCreatedAt;
    private String endUserEmail;
    private boolean surveyImmediately;

    /**
     * The activity and account token are dropped here, where the Wootric SDK keeps them to ask its
     * server and show the survey.
     */
    private Wootric(Activity activity, String clientId, String accountToken) {
        this.clientId = clientId;
    }

    public static Wootric init(Activity activity, String clientId, String accountToken) {
        return new Wootric(activity, clientId, accountToken);
    }

    public void setProperties(HashMap<String, String> properties) {
        this.properties = properties;
    }

    /** Seconds since the epoch. */
    public void setEndUserCreatedAt(long createdAt) {
        this.endUserCreatedAt = createdAt;
    }

    public void setEndUserEmail(String email) {
        this.endUserEmail = email;
    }

    public void setSurveyImmediately(boolean surveyImmediately) {
        this.surveyImmediately = surveyImmediately;
    }

    public void survey() {
        Log.i(TAG, "No survey server for client " + clientId + "; no survey shown to "
                + endUserEmail + " (created at " + endUserCreatedAt + ", immediately: "
                + surveyImmediately + ", properties: " + properties + ")");
    }
}
