// Stand-in for Intercom's user registration (io.intercom.android:intercom-sdk-base), which no
// registry here serves: the user id and email the app identifies its user by.
package io.intercom.android.sdk.identity;

public class Registration {

    private String userId;
    private String email;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }
}
