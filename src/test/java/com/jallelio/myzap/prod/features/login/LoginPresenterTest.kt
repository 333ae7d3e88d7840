/*
 * Drives LoginPresenter through typed login, cached-credential login and auto-login. The session
 * and user use cases are replaced by stubs, and the view by a recorder that appends one string per
 * callback to calls. Each test sets the stub results, makes one presenter call, then compares the
 * callback order, the credentials the session stub received and what the cache holds. The
 * main-thread scheduler is a trampoline, so every stream has finished when the presenter call
 * returns and assertions can follow it directly.
 */
package com.jallelio.myzap.prod.features.login

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.jallelio.myzap.domain.features.user.Team
import com.jallelio.myzap.domain.features.user.UserAdminRoles
import com.jallelio.myzap.domain.features.user.UserData
import com.jallelio.myzap.domain.features.user.UserInfo
import com.jallelio.myzap.domain.features.user.UserRoles
import com.jallelio.myzap.domain.features.user.UserUseCases
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.Analytics
import com.jallelio.myzap.prod.utils.Cache
import com.jallelio.myzap.prod.utils.testCache
import com.syvifen.android.zap.domain.session.SessionUseCases
import com.syvifen.dragon.auth.Credential
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.ResourceException
import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable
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
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginPresenterTest {

    /**
     * The last constructor argument, "42", is what the first test reads back as personnelId from
     * the cached user info.
     */
    private val max = UserInfo("Max", "Roe", "Max Roe", "max", "42")

    /**
     * Read each time the session stub's login runs, so a test reassigns it before calling the
     * presenter to choose the outcome; by default it succeeds with max's data.
     */
    private var login: Resource<UserData> = Resource.success(UserData(userInfo = max))
    /**
     * Read when loadCurrentUserData runs; the default UserData holds no user info, and with it
     * auto-login falls back to signing in with the passed credentials.
     */
    private var cachedSession: Resource<UserData> = Resource.success(UserData())
    /**
     * Every credential handed to the session stub's login, so tests can check whether, and with
     * what, the presenter signed in.
     */
    private val credentials = mutableListOf<Credential>()
    private val calls = mutableListOf<String>()
    private lateinit var cache: Cache
    private lateinit var presenter: LoginPresenter

    private val sessions = object : SessionUseCases {
        override fun login(credential: Credential): Flowable<Resource<UserData>> {
            credentials.add(credential)
            return Flowable.just(Resource.loading(), login)
        }
        // Streams these tests do not need never emit, so a subscription to one sends nothing to
        // the view.
        override fun loginWithCachedSessionInfo(): Flowable<Resource<UserData>> = Flowable.never()
        override fun logout(): Flowable<Resource<Unit>> = Flowable.never()
        override fun refreshToken(): Flowable<Resource<SessionInfo>> = Flowable.never()
        override fun proxyAsAgent(agentName: String): Flowable<Resource<UserData>> = Flowable.never()
        override fun proxyOutFromAgent(agentName: String): Flowable<Resource<UserData>> = Flowable.never()
        override fun signInAsAgent(agentName: String): Flowable<Resource<UserData>> = Flowable.never()
    }

    private val users = object : UserUseCases {
        override fun loadCurrentUserData(): Flowable<Resource<UserData>> =
            Flowable.just(Resource.loading(), cachedSession)
        override fun loadUserData(username: String): Flowable<Resource<UserData>> = Flowable.never()
        override fun loadUserInfo(username: String): Flowable<Resource<UserInfo>> = Flowable.never()
        override fun loadUserRoles(username: String, personnelId: String): Flowable<Resource<UserRoles>> = Flowable.never()
        override fun loadTeamInfo(username: String, teamId: String): Flowable<Resource<Team>> = Flowable.never()
        override fun loadUserAdminRoles(username: String): Flowable<Resource<UserAdminRoles>> = Flowable.never()
    }

    @Before
    fun setUp() {
        // Main-thread work runs synchronously on the calling thread, which keeps callback order
        // deterministic; tearDown resets the hook so it does not carry into other test classes.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        cache = testCache("login_test")
        val analytics = Analytics(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()))
        // The lambda throws AssertionError, so any test in which the presenter invokes it fails;
        // the sessions stub fills two constructor positions.
        presenter = LoginPresenter(cache, sessions, users, analytics, { throw AssertionError() }, sessions)
        presenter.bind(object : LoginContract.View {
            override fun displayProgress() { calls.add("progress") }
            override fun showSuccess() { calls.add("success") }
            override fun hideProgress() { calls.add("hideProgress") }
            override fun showSplashScreen() { calls.add("splash") }
            override fun hideSplashScreen() { calls.add("hideSplash") }
            override fun displayFingerPrintDialog() { calls.add("fingerprint") }
            override fun showUsername(username: String) { calls.add("username:$username") }
            override fun displayError(id: Int) { calls.add("error:$id") }
            // Log calls are ignored, so only UI callbacks reach calls.
            override fun log(message: String?) {}
            override fun log(error: Throwable) {}
        })
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
    }

    @Test
    fun typedLoginStoresUserAndCredentialsThenOpensTheApp() {
        presenter.login("max", "pw", true)

        // A successful typed login records only progress and success, and caches the username, the
        // password and the returned user's info.
        assertEquals(listOf("progress", "success"), calls)
        assertEquals("max", cache.username)
        assertEquals("pw", cache.password)
        assertEquals("42", cache.retrieveUserInfo()!!.personnelId)

        // Clearing first means the next check sees only what initView adds: the cached username.
        calls.clear()
        presenter.initView()
        assertEquals(listOf("username:max"), calls)
    }

    @Test
    fun wrongPasswordShowsTheCredentialError() {
        // A 401 API request error must map to the invalid-credentials message.
        login = Resource.error(ResourceException.apiRequestError(null, null, "Possible invalid credential.", 401))

        presenter.login("max", "wrong", false)

        // The recorder embeds the resource id, so the expected string is built from
        // R.string.login_error_invalid_credentials.
        assertEquals(listOf("progress", "hideProgress", "error:${R.string.login_error_invalid_credentials}"), calls)
        // A failed login leaves no user info in the cache.
        assertNull(cache.retrieveUserInfo())
    }

    @Test
    fun networkErrorShowsTheNetworkError() {
        login = Resource.error(ResourceException.networkError(null, IOException("timeout")))

        // Cached-credential login shows the splash screen in place of progress, then on a network
        // failure hides progress and shows the network error.
        presenter.loginWithCachedCredentials("max", "pw", false)

        assertEquals(listOf("splash", "hideProgress", "error:${R.string.login_error_network}"), calls)
    }

    @Test
    fun autoLoginWithACachedSessionSkipsThePasswordAndAsksForTheFingerprint() {
        // A cached session with user info counts as present.
        cachedSession = Resource.success(UserData(userInfo = max))

        presenter.autologin("max", "pw", true)

        // With a session found and true passed, the presenter asks for the fingerprint, and the
        // empty credentials list shows it never called login.
        assertEquals(listOf("splash", "fingerprint"), calls)
        assertEquals(emptyList<Credential>(), credentials)
    }

    @Test
    fun autoLoginWithoutASessionSignsInWithTheCachedCredentials() {
        presenter.autologin("max", "pw", false)

        // Without user info in the cached session the presenter signs in with the passed username
        // and password; on this path splash is recorded twice before success.
        assertEquals(listOf(Credential("max", "pw")), credentials)
        assertEquals(listOf("splash", "splash", "success"), calls)
    }
}
