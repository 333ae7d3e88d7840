/*
 * Carries the state of a login attempt for the view. Static factories make a failure with a
 * message, a success, or an in-progress result, each with the other flags false, and
 * zapScoreSuccess later flags a result's score step as done.
 */
package com.jallelio.myzap.prod.features.login;

public class LoginResult {
    private boolean loginSuccess;
    private boolean zapScoreSuccess;
    private boolean inProgress;
    private String errorMessage;

    private LoginResult(String errorMessage, boolean loginSuccess, boolean zapScoreSuccess, boolean inProgress) {
        this.loginSuccess = loginSuccess;
        this.zapScoreSuccess = zapScoreSuccess;
        this.inProgress = inProgress;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return loginSuccess;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean isZapScoreSuccess() {
        return zapScoreSuccess;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns an empty string for success and in-progress results, whose message is null;
     * lowercasing uses the default locale.
     */
    public String getErrorMessageLowerCase() {
        return (errorMessage == null) ? "" : errorMessage.toLowerCase();
    }

    public static LoginResult failure(String errorMessage) {
        return new LoginResult(errorMessage, false, false, false);
    }

    public static LoginResult success() {
        return new LoginResult(null, true, false, false);
    }

    public static LoginResult inProgress() {
        return new LoginResult(null, false, false, true);
    }

    /**
     * Mutates and returns the given instance rather than a copy, and also clears inProgress; a
     * null argument throws.
     */
    public static LoginResult zapScoreSuccess(LoginResult loginResult) {
        loginResult.zapScoreSuccess = true;
        loginResult.inProgress = false;
        return loginResult;
    }
}
