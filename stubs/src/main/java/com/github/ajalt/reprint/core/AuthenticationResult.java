// Stand-in for reprint's authentication result (com.github.ajalt.reprint:core), which no registry
// here serves: one event of a fingerprint authentication.
package com.github.ajalt.reprint.core;

public class AuthenticationResult {

    public enum Status {
        SUCCESS,
        NONFATAL_FAILURE,
        FATAL_FAILURE
    }

    public final Status status;
    public final AuthenticationFailureReason failureReason;
    public final CharSequence errorMessage;
    public final int fromModule;
    public final int errorCode;

    public AuthenticationResult(Status status, AuthenticationFailureReason failureReason,
            CharSequence errorMessage, int fromModule, int errorCode) {
        this.status = status;
        this.failureReason = failureReason;
        this.errorMessage = errorMessage;
        this.fromModule = fromModule;
        this.errorCode = errorCode;
    }
}
