// Stand-in for Intercom's push client (io.intercom.android:intercom-sdk-fcm), which no registry
// here serves: tells the pushes Intercom sends (marked receiver=intercom_sdk) from the app's own.
package io.intercom.android.sdk.push;

import java.util.Map;

public class IntercomPushClient {

    public boolean isIntercomPush(Map<String, String> message) {
        return message != null && "intercom_sdk".equals(message.get("receiver"));
    }
}
