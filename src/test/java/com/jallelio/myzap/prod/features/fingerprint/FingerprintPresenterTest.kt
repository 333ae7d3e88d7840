/*
 * Tests how the fingerprint presenter reacts to the results from the fingerprint sensor.
 * Recoverable failures show a message and keep listening, success keeps the user signed in, and a
 * fatal failure signs the user out and returns to the password login. Each test sets `results`
 * before calling fingerprintListener, because auth() reads the field at that moment. Sign-out goes
 * through the session fake's logout and the notification fake's suspendToken, and both record or
 * answer synchronously. With the trampoline main scheduler, all view calls land in `calls` in
 * order.
 */
package com.jallelio.myzap.prod.features.fingerprint

import android.app.Application
import com.github.ajalt.reprint.core.AuthenticationFailureReason
import com.github.ajalt.reprint.core.AuthenticationResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.jallelio.myzap.data.model.Response
import com.jallelio.myzap.data.model.notification.NotificationResponse
import com.jallelio.myzap.data.model.notification.StoreToken
import com.jallelio.myzap.data.repository.notification.NotificationRepository
import com.jallelio.myzap.domain.features.user.UserData
import com.jallelio.myzap.domain.features.user.UserInfo
import com.jallelio.myzap.prod.utils.Analytics
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.testCache
import com.syvifen.android.zap.domain.session.SessionUseCases
import com.syvifen.dragon.auth.Credential
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FingerprintPresenterTest {

    /**
     * Replaced per test. auth() returns the current value each time it is called.
     */
    private var results = Flowable.empty<AuthenticationResult>()
    private val suspended = mutableListOf<Pair<Int, String>>()
    private val calls = mutableListOf<String>()
    private lateinit var cache: Cache
    private lateinit var presenter: FingerprintPresenter

    private val notifications = object : NotificationRepository {
        override fun notifications(): Single<NotificationResponse> = Single.never()
        override fun readNotifications(): Single<Response<Void>> = Single.never()
        override fun storeToken(token: StoreToken): Single<Response<Any>> = Single.never()
        // Records the agent id and token passed in, and answers with a parsed success response.
        override fun suspendToken(agentId: Int, token: String): Observable<Response<Any>> {
            suspended.add(agentId to token)
            return Observable.just(Gson().fromJson("""{"status":"success"}""", Response::class.java) as Response<Any>)
        }
    }

    private val sessions = object : SessionUseCases {
        override fun login(credential: Credential): Flowable<Resource<UserData>> = Flowable.never()
        override fun loginWithCachedSessionInfo(): Flowable<Resource<UserData>> = Flowable.never()
        // The only session call that emits. Logging out reports loading and then success.
        override fun logout(): Flowable<Resource<Unit>> = Flowable.just(Resource.loading(), Resource.success(Unit))
        override fun refreshToken(): Flowable<Resource<SessionInfo>> = Flowable.never()
        override fun proxyAsAgent(agentName: String): Flowable<Resource<UserData>> = Flowable.never()
        override fun proxyOutFromAgent(agentName: String): Flowable<Resource<UserData>> = Flowable.never()
        override fun signInAsAgent(agentName: String): Flowable<Resource<UserData>> = Flowable.never()
    }

    private fun result(status: AuthenticationResult.Status, reason: AuthenticationFailureReason? = null) =
        AuthenticationResult(status, reason, "", 0, 0)

    @Before
    fun setUp() {
        // Makes main-thread delivery synchronous, so assertions can follow fingerprintListener
        // directly. tearDown undoes it.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        cache = testCache("fingerprint_test")
        // The last field, "42", is the value that later reaches suspendToken as the agent id 42.
        cache.storeUserInfo(UserInfo("Max", "Roe", "Max Roe", "max", "42"))
        cache.storeUserCredential("max", "pw")
        val analytics = Analytics(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()))
        presenter = FingerprintPresenter(object : FingerprintAuth {
            override fun auth() = results
        }, cache, notifications, sessions, analytics)
        presenter.bind(object : FingerprintContract.View {
            override fun hideMessage() { calls.add("hideMessage") }
            override fun displayLogoutSuccess(status: Int) { calls.add("loggedOut:$status") }
            override fun displayBadRead() { calls.add("badRead") }
            override fun displayIncorrectFinger() { calls.add("incorrect") }
            override fun displaySuccess() { calls.add("success") }
            override fun launchLoginActivity(status: Int) { calls.add("login:$status") }
            override fun displayError(id: Int) { calls.add("error:$id") }
            override fun log(message: String?) {}
            override fun log(error: Throwable) {}
        })
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
    }

    @Test
    fun failedReadsLetTheUserRetryUntilTheFingerMatches() {
        // Sensor failures map to a bad-read message and a wrong finger to the incorrect message.
        // Both are non-fatal, so listening continues until the success result arrives.
        results = Flowable.just(
            result(AuthenticationResult.Status.NONFATAL_FAILURE, AuthenticationFailureReason.SENSOR_FAILED),
            result(AuthenticationResult.Status.NONFATAL_FAILURE, AuthenticationFailureReason.AUTHENTICATION_FAILED),
            result(AuthenticationResult.Status.SUCCESS))

        presenter.fingerprintListener()

        assertEquals(listOf("badRead", "incorrect", "success"), calls)
        // A successful read leaves the cached user in place.
        assertEquals("max", cache.retrieveUserInfo()!!.userName)
    }

    @Test
    fun aFatalFailureSignsOutToThePasswordLogin() {
        cache.storeRegistrationId("token-1")
        results = Flowable.just(
            result(AuthenticationResult.Status.FATAL_FAILURE, AuthenticationFailureReason.LOCKED_OUT))

        // A fatal failure hides the message, suspends the stored registration token for agent 42,
        // and reports the logout with FAILURE. The cached user info and password are cleared
        // afterwards.
        presenter.fingerprintListener()

        assertEquals(listOf("hideMessage", "loggedOut:${FingerprintDialogFragment.FAILURE}"), calls)
        assertEquals(listOf(42 to "token-1"), suspended)
        assertNull(cache.retrieveUserInfo())
        assertEquals("", cache.password)
    }
}
