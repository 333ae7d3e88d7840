// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics, Fabric), which no registry
// here serves. crash() throws, as the library's does, to crash the app on purpose.
package com.crashlytics.android;

public class Crashlytics {

    private static final Crashlytics INSTANCE = new Crashlytics();

    private Crashlytics() {
    }

    public static Crashlytics getInstance() {
        // Never null in this stub, unlike the real lookup before Fabric starts.
        return INSTANCE;
    }

    public void crash() {
        throw new RuntimeException("This is a crash");
    }
}
