// Stand-in for reprint's RxJava 2 binding (com.github.ajalt.reprint:rxjava2), which no registry
// here serves. With no fingerprint hardware, authentication ends at once with one fatal
// NO_HARDWARE result, as the library reports it on such a device.
package com.github.ajalt.reprint.rxjava2;

import com.github.ajalt.reprint.core.AuthenticationFailureReason;
import com.github.ajalt.reprint.core.AuthenticationResult;

import io.reactivex.Flowable;

public final class RxReprint {

    private RxReprint() {
    }

    public static Flowable<AuthenticationResult> authenticate() {
        return Flowable.just(new AuthenticationResult(AuthenticationResult.Status.FATAL_FAILURE,
                AuthenticationFailureReason.NO_HARDWARE,
                "Fingerprint authentication hardware is not available", 0, 0));
    }
}
