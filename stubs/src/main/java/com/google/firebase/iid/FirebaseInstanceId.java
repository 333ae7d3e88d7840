// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), which no registry here
// serves. There is no Firebase server to issue a messaging token, so this device makes its own:
// on the first request it draws a random instance id and a token for it (the id, a colon and 140
// random URL-safe characters, the form FCM tokens take), and answers with the same pair for the
// life of the process, as the library does until the app is reinstalled.
package com.google.firebase.iid;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final SecureRandom random = new SecureRandom();
    private InstanceIdResult issued;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        if (issued == null) {
            final String id = randomText(8).substring(0, 11);
            final String token = id + ":" + randomText(105).substring(0, 140);
            issued = new InstanceIdResult() {
                @Override
                public String getId() {
                    return id;
                }

                @Override
                public String getToken() {
                    return token;
                }
            };
        }
        // The task comes back already complete, unlike the library's, which completes only once
        // the server has answered.
        return Tasks.forResult(issued);
    }

    private String randomText(int bytes) {
        byte[] drawn = new byte[bytes];
        random.nextBytes(drawn);
        return Base64.encodeToString(drawn, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
