/*
 * Drives the sign-in screen. Each path puts the view in a waiting state and subscribes to a
 * sign-in stream. It skips LOADING items and acts on the first settled one on the main thread. A
 * settled item counts as signed in only with SUCCESS status and user info; then onSignedIn caches
 * credentials, user data and flags and tells the view where to go, otherwise onSignInFailed picks
 * a network or credentials error. Subscriptions go into the presenter's disposables, and every
 * view call first checks that a view is still attached.
 */
package com.jallelio.myzap.prod.features.login;

import com.jallelio.myzap.domain.features.user.UserData;
import com.jallelio.myzap.domain.features.user.UserInfo;
import com.jallelio.myzap.domain.features.user.UserUseCases;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.utils.Analytics;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.StringUtils;
import com.syvifen.android.zap.domain.session.SessionUseCases;
import com.syvifen.dragon.auth.Credential;
import com.syvifen.dragon.core.NetworkErrorException;
import com.syvifen.dragon.core.api.Resource;
import com.syvifen.dragon.core.api.Status;

import java.io.IOException;

import javax.inject.Inject;

import dagger.Lazy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.split.android.client.SplitClient;

/**
 * Signs the user in three ways: with the typed credentials, with the session cached from the last
 * run (auto-login, falling back to the cached credentials) and with the cached credentials. A
 * successful sign-in stores the user and the credentials; when the user has fingerprint sign-in
 * on, the cached ways end at the fingerprint dialog instead of the main screen.
 */
public class LoginPresenter extends LoginContract.Presenter {

    private final Cache cache;
    /**
     * login signs in through this instance, while loginWithCachedCredentials uses sessionUseCases;
     * both are injected as SessionUseCases.
     */
    private final SessionUseCases sessionUseCase;
    private final UserUseCases userUseCases;
    private final Analytics analytics;
    private final Lazy<SplitClient> splitClient;
    private final SessionUseCases sessionUseCases;

    @Inject
    public LoginPresenter(Cache cache, SessionUseCases sessionUseCase, UserUseCases userUseCases,
                          Analytics analytics, Lazy<SplitClient> splitClient,
                          SessionUseCases sessionUseCases) {
        this.cache = cache;
        this.sessionUseCase = sessionUseCase;
        this.userUseCases = userUseCases;
        this.analytics = analytics;
        this.splitClient = splitClient;
        this.sessionUseCases = sessionUseCases;
    }

    @Override
    void initView() {
        // Pre-fills the username field only when the cache holds a non-empty username.
        String username = cache.getUsername();
        if (getView() != null && !StringUtils.isEmpty(username)) {
            getView().showUsername(username);
        }
    }

    @Override
    void login(String userName, String password, boolean fingerPrintOn) {
        // Either empty field stops here with the empty-credentials error, before any progress is
        // shown or any sign-in stream is subscribed.
        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
            if (getView() != null) {
                getView().displayError(R.string.login_error_empty_credentials);
            }
            return;
        }
        if (getView() != null) {
            getView().displayProgress();
        }
        // Typed credentials prove who the user is, so the fingerprint dialog is not shown.
        signIn(sessionUseCase.login(new Credential(userName, password)), userName, password, false);
    }

    /**
     * Tries the session cached from the last run first; when it yields no user, signs in again
     * with the cached credentials.
     */
    @Override
    void autologin(String userName, String passWord, boolean fingerPrintOn) {
        if (getView() != null) {
            getView().showSplashScreen();
        }
        // firstOrError turns a stream that ends without a settled item into an error, and that
        // case, like any other failure here, falls back to the cached credentials instead of
        // showing an error.
        getDisposables().add(userUseCases.loadCurrentUserData()
                .filter(resource -> resource.getStatus() != Status.LOADING)
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resource -> {
                    if (isSignedIn(resource)) {
                        onSignedIn(resource.getData(), userName, passWord, fingerPrintOn);
                    } else {
                        loginWithCachedCredentials(userName, passWord, fingerPrintOn);
                    }
                }, error -> {
                    log(error);
                    loginWithCachedCredentials(userName, passWord, fingerPrintOn);
                }));
    }

    @Override
    void loginWithCachedCredentials(String userName, String passWord, boolean fingerPrintOn) {
        if (getView() != null) {
            getView().showSplashScreen();
        }
        signIn(sessionUseCases.login(new Credential(userName, passWord)), userName, passWord,
                fingerPrintOn);
    }

    private void signIn(Flowable<Resource<UserData>> login, String userName, String password,
                        boolean fingerPrintOn) {
        // Only the first non-LOADING item counts and later items are ignored. A stream that ends
        // without one fails through firstOrError and lands in onSignInFailed, which shows the
        // invalid-credentials message because that error is not a network one.
        getDisposables().add(login
                .filter(resource -> resource.getStatus() != Status.LOADING)
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resource -> {
                    if (isSignedIn(resource)) {
                        onSignedIn(resource.getData(), userName, password, fingerPrintOn);
                    } else {
                        onSignInFailed(resource.getError());
                    }
                }, this::onSignInFailed));
    }

    private static boolean isSignedIn(Resource<UserData> resource) {
        // All three checks are needed: a SUCCESS without data or without user info is treated as a
        // failure, so onSignedIn can read the user info without null checks.
        return resource.getStatus() == Status.SUCCESS && resource.getData() != null
                && resource.getData().getUserInfo() != null;
    }

    private void onSignedIn(UserData userData, String userName, String password,
                            boolean fingerPrintOn) {
        UserInfo userInfo = userData.getUserInfo();
        // The cache is written before the view check, so a sign-in that finishes after the view
        // detached still stores the user and credentials.
        cache.storeUserCredential(userName, password);
        cache.storeUserInfo(userInfo);
        cache.storeUserRoles(userData.getUserRoles());
        cache.storeUserAdminRoles(userData.getAdminRoles());
        // Zap score type and enrolled apps are optional; when either is absent, the matching
        // cached values are left as they were.
        if (userData.getZapScoreType() != null) {
            cache.setZapScorePercentile(userData.getZapScoreType().getUsePercentileZapScores());
        }
        if (userData.getEnrolledApps() != null) {
            cache.setOutlookEnabled(userData.getEnrolledApps().isOutlookEnabled());
            cache.setGmailEnabled(userData.getEnrolledApps().isGmailEnabled());
        }
        analytics.setUserProperty(userInfo);

        if (getView() == null) {
            return;
        }
        // Only the cached-credential paths can pass true here, because login always passes false.
        if (fingerPrintOn) {
            getView().displayFingerPrintDialog();
        } else {
            getView().showSuccess();
        }
    }

    private void onSignInFailed(Throwable error) {
        if (error != null) {
            log(error);
        }
        if (getView() != null) {
            getView().hideProgress();
            // A null error, as from a settled item that carries none, counts as invalid
            // credentials.
            getView().displayError(isNetworkError(error)
                    ? R.string.login_error_network
                    : R.string.login_error_invalid_credentials);
        }
    }

    private static boolean isNetworkError(Throwable error) {
        // Walks the whole cause chain, so a wrapped failure still counts: a RuntimeException whose
        // cause is an IOException returns true on the second step. The loop stops at a null cause,
        // so a null error returns false.
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof NetworkErrorException || t instanceof IOException) {
                return true;
            }
        }
        return false;
    }
}
