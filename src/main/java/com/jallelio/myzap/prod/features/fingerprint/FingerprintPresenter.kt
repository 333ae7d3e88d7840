/*
 * Turns each fingerprint result into a view call, and signs out by chaining push token suspension,
 * the session logout and a cache wipe. Every sign-out path ends in onLoggedOut, whether the server
 * calls succeed or fail. An attached view therefore gets displayLogoutSuccess with the status that
 * was asked for.
 */
package com.jallelio.myzap.prod.features.fingerprint

import com.github.ajalt.reprint.core.AuthenticationFailureReason
import com.github.ajalt.reprint.core.AuthenticationResult
import com.jallelio.myzap.data.repository.notification.NotificationRepository
import com.jallelio.myzap.prod.utils.Analytics
import com.jallelio.myzap.prod.utils.Cache
import com.syvifen.android.zap.domain.session.SessionUseCases
import com.syvifen.dragon.core.api.Status
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Gate of the fingerprint sign-in: a matching finger opens the app, a finger that does not match
 * or a bad read lets the user try again, and a fatal failure signs the user out to the password
 * login. Signing out suspends the push token, ends the session and clears the cached user.
 */
class FingerprintPresenter @Inject constructor(
    private val fingerprintAuth: FingerprintAuth,
    private val cache: Cache,
    private val notificationRepository: NotificationRepository,
    private val sessionUseCases: SessionUseCases,
    private val analytics: Analytics
) : FingerprintContract.Presenter() {

    /**
     * SUCCESS logs the sign-in event before telling the view. Any status other than SUCCESS or
     * NONFATAL_FAILURE, or an error from the stream, signs out with FAILURE.
     */
    override fun fingerprintListener() {
        disposables.add(fingerprintAuth.auth()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result.status) {
                    AuthenticationResult.Status.SUCCESS -> {
                        analytics.logEventComplete("biometric_sign_in")
                        view?.displaySuccess()
                    }
                    // AUTHENTICATION_FAILED means a finger was read but did not match; every other
                    // non-fatal reason is shown as a bad read.
                    AuthenticationResult.Status.NONFATAL_FAILURE ->
                        if (result.failureReason == AuthenticationFailureReason.AUTHENTICATION_FAILED) {
                            view?.displayIncorrectFinger()
                        } else {
                            view?.displayBadRead()
                        }
                    else -> logout(FingerprintDialogFragment.FAILURE)
                }
            }, {
                log(it)
                logout(FingerprintDialogFragment.FAILURE)
            }))
    }

    /**
     * [status] is FingerprintDialogFragment.SUCCESS when the user chose the password login and
     * FAILURE when the fingerprint cannot be used; it is handed back to the view unchanged.
     */
    override fun logout(status: Int) {
        view?.hideMessage()
        // The logout request starts only after token suspension completes, because andThen
        // subscribes to it after the Completable ends.
        disposables.add(suspendPushToken()
            .andThen(sessionUseCases.logout()
                .filter { it.status != Status.LOADING }
                .firstOrError()
                .ignoreElement())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onLoggedOut(status)
            }, {
                // Signed out locally even when the server could not be reached.
                log(it)
                onLoggedOut(status)
            }))
    }

    /**
     * Nothing is sent when the cached token is null or empty, or when the personnel id does not
     * parse as an Int. For example "42" gives 42, while "4a" gives null and the call is skipped.
     * Request errors are dropped so that the logout still runs.
     */
    private fun suspendPushToken(): Completable {
        val token = cache.registrationId
        val agentId = cache.retrieveUserInfo()?.personnelId?.toIntOrNull()
        return if (token.isNullOrEmpty() || agentId == null) {
            Completable.complete()
        } else {
            notificationRepository.suspendToken(agentId, token)
                .ignoreElements()
                .onErrorComplete()
        }
    }

    /**
     * The cache is cleared only after the server calls, because suspendPushToken reads the token
     * and the user from it.
     */
    private fun onLoggedOut(status: Int) {
        cache.clear()
        view?.displayLogoutSuccess(status)
    }
}
