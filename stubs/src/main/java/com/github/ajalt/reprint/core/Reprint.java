// Stand-in for reprint (com.github.ajalt.reprint:core), which no registry here serves. It answers
// as a device without fingerprint hardware: nothing present, nothing registered.
package com.github.ajalt.reprint.core;

import android.content.Context;

public final class Reprint {

    private Reprint() {
    }

    public static void initialize(Context context) {
    }

    public static boolean isHardwarePresent() {
        return false;
    }

    public static boolean hasFingerprintRegistered() {
        return false;
    }
}
