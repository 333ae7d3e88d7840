// Stand-in for reprint's RxJava 2 binding (com.github.ajalt.reprint:rxjava2), which no registry
// here serves. Authentication listens to the device's sensor (com.syvifen.stubs.fingerprint) until
// the enrolled finger is read: another finger gives a non-fatal AUTHENTICATION_FAILED result and
// the sensor keeps listening; the enrolled one gives SUCCESS and ends the stream. Cancelling the
// subscription stops listening.
package com.github.ajalt.reprint.rxjava2;

import com.github.ajalt.reprint.core.AuthenticationFailureReason;
import com.github.ajalt.reprint.core.AuthenticationResult;
import com.syvifen.stubs.fingerprint.FingerprintSensor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class RxReprint {

    private RxReprint() {
    }

    public static Flowable<AuthenticationResult> authenticate() {
        // Only SUCCESS and NONFATAL_FAILURE ever come out of this stub. Reprint also reports
        // lockout and sensor errors as FATAL_FAILURE, which this stream never does.
        return Flowable.create(emitter -> {
            FingerprintSensor.Listener reader = enrolledFinger -> {
                if (enrolledFinger) {
                    emitter.onNext(new AuthenticationResult(AuthenticationResult.Status.SUCCESS,
                            null, null, 0, 0));
                    emitter.onComplete();
                } else {
                    emitter.onNext(new AuthenticationResult(
                            AuthenticationResult.Status.NONFATAL_FAILURE,
                            AuthenticationFailureReason.AUTHENTICATION_FAILED,
                            "Fingerprint not recognized. Try again.", 0, 0));
                }
            };
            emitter.setCancellable(() -> FingerprintSensor.stopListening(reader));
            FingerprintSensor.listen(reader);
        }, BackpressureStrategy.BUFFER);
    }
}
