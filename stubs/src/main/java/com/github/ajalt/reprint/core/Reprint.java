// Stand-in for reprint (com.github.ajalt.reprint:core), which no registry here serves. It answers
// as a device with a fingerprint sensor and one enrolled finger (com.syvifen.stubs.fingerprint).
package com.github.ajalt.reprint.core;

import android.content.Context;

public final class Reprint {

    private Reprint() {
    }

    /**
     * Ignores the context here, whereas reprint registers its modules here.
     */
    public static void initialize(Context context) {
    }

    public static boolean isHardwarePresent() {
        return true;
    }

    public static boolean hasFingerprintRegistered() {
        return true;
    }
}
