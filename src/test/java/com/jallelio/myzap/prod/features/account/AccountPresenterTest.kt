/*
 * Robolectric tests for AccountPresenter that wire it to hand-written fakes and a real Cache
 * backed by shared preferences, then assert on the view calls, the cache and the recorded session
 * calls. The session fake returns a loading then success resource whose user is the agent, or the
 * manager when proxying out. The user fake reads whatever user the cache holds, so the next
 * loadUserInfo can show the switched user. Rx io and main-thread work is trampolined so each
 * presenter call finishes before the assertions run.
 */
package com.jallelio.myzap.prod.features.account

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.syvifen.android.zap.domain.session.SessionUseCases
import com.syvifen.dragon.auth.Credential
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.security.Cipher
import com.syvifen.dragon.core.security.KeyProvider
import com.jallelio.myzap.data.model.Response
import com.jallelio.myzap.data.model.notification.NotificationResponse
import com.jallelio.myzap.data.model.notification.StoreToken
import com.jallelio.myzap.data.repository.notification.NotificationRepository
import com.jallelio.myzap.domain.features.user.Team
import com.jallelio.myzap.domain.features.user.UserAdminRoles
import com.jallelio.myzap.domain.features.user.UserData
import com.jallelio.myzap.domain.features.user.UserInfo
import com.jallelio.myzap.domain.features.user.UserRoles
import com.jallelio.myzap.domain.features.user.UserUseCases
import com.jallelio.myzap.prod.R
import com.jallelio.myzap.prod.utils.Cache
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.security.Key
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountPresenterTest {

    /**
     * The manager holds the proxy and sign-in-as roles; its fifth argument, "42", is the id the
     * sign-out test expects to reach suspendToken as 42.
     */
    private val manager = UserInfo("Max", "Roe", "Max Roe", "max", "42",
        hasProxyRole = true, hasSignInAsUserRole = true)
    private val agent = UserInfo("Ann", "Lee", "Ann Lee", "ann", "77")

    /**
     * Emitted by the logout fake; a test may set an error before calling logout.
     */
    private var loggedOut: Resource<Unit> = Resource.success(Unit)
    /**
     * Each suspendToken call as agent id and token.
     */
    private val suspended = mutableListOf<Pair<Int, String>>()
    /**
     * Agent names passed to proxy, sign-in-as and proxy-out calls, in order.
     */
    private val switchedTo = mutableListOf<String>()
    private val calls = mutableListOf<String>()
    private lateinit var cache: Cache
    private lateinit var presenter: AccountPresenter

    /**
     * Unused calls return never-completing sources, so they emit nothing rather than fail.
     */
    private val notifications = object : NotificationRepository {
        override fun notifications(): Single<NotificationResponse> = Single.never()
        override fun readNotifications(): Single<Response<Void>> = Single.never()
        override fun storeToken(token: StoreToken): Single<Response<Any>> = Single.never()
        override fun suspendToken(agentId: Int, token: String): Observable<Response<Any>> {
            suspended.add(agentId to token)
            // Gson builds a raw Response with status success; the cast is unchecked.
            return Observable.just(Gson().fromJson("""{"status":"success"}""", Response::class.java) as Response<Any>)
        }
    }

    private val users = object : UserUseCases {
        // The success value reads the cache when loadCurrentUserData is called, so it holds
        // whoever was last stored.
        override fun loadCurrentUserData(): Flowable<Resource<UserData>> =
            Flowable.just(Resource.loading(), Resource.success(UserData(userInfo = cache.retrieveUserInfo())))
        override fun loadUserData(username: String): Flowable<Resource<UserData>> = Flowable.never()
        override fun loadUserInfo(username: String): Flowable<Resource<UserInfo>> = Flowable.never()
        override fun loadUserRoles(username: String, personnelId: String): Flowable<Resource<UserRoles>> = Flowable.never()
        override fun loadTeamInfo(username: String, teamId: String): Flowable<Resource<Team>> = Flowable.never()
        override fun loadUserAdminRoles(username: String): Flowable<Resource<UserAdminRoles>> = Flowable.never()
    }

    private val sessions = object : SessionUseCases {
        override fun login(credential: Credential): Flowable<Resource<UserData>> = Flowable.never()
        override fun loginWithCachedSessionInfo(): Flowable<Resource<UserData>> = Flowable.never()
        override fun logout(): Flowable<Resource<Unit>> = Flowable.just(loggedOut)
        override fun refreshToken(): Flowable<Resource<SessionInfo>> = Flowable.never()
        override fun proxyAsAgent(agentName: String) = switchTo(agentName)
        // Proxying out hands back the manager, so the cache returns to "max".
        override fun proxyOutFromAgent(agentName: String) = switchTo(agentName, manager)
        override fun signInAsAgent(agentName: String) = switchTo(agentName)
    }

    private fun switchTo(name: String, user: UserInfo = agent): Flowable<Resource<UserData>> {
        switchedTo.add(name)
        return Flowable.just(Resource.loading(), Resource.success(UserData(userInfo = user)))
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val context = RuntimeEnvironment.getApplication()
        // The cipher passes text through unchanged and ignores the key, so stored values are
        // plain.
        cache = Cache(context, context.getSharedPreferences("account_test", Context.MODE_PRIVATE),
            object : Cipher {
                override fun encrypt(plainText: String, key: Key) = plainText
                override fun decrypt(base64EncodedCipherText: String, key: Key) = base64EncodedCipherText
            },
            object : KeyProvider {
                override fun getKey(): Key = SecretKeySpec(ByteArray(16), "AES")
            })
        // Stored before the presenter is built, so every test starts signed in as the manager.
        cache.storeUserInfo(manager)
        presenter = AccountPresenter(notifications, users, cache, sessions)
        // Only calls that tests check are recorded; progress and hide calls are dropped.
        presenter.bind(object : AccountContract.View {
            override fun displayProgressBar() {}
            override fun hideProgressBar() {}
            override fun displayUserInfo(userInfo: UserInfo) { calls.add("user:" + userInfo.userName) }
            override fun displayLogoutButton() { calls.add("logout") }
            override fun hideLogoutButton() {}
            override fun displayLogoutSuccess() { calls.add("loggedOut") }
            override fun displayProxyAsAgentButton() { calls.add("proxy") }
            override fun hideProxyAsAgentButton() {}
            override fun displayProxyOutAsAgentButton() { calls.add("proxyOut") }
            override fun hideProxyOutAsAgentButton() {}
            override fun displayProxyAsAgentSuccess() { calls.add("switched") }
            override fun displaySignInAsAgentButton() { calls.add("signInAs") }
            override fun hideSignInAsAgentButton() {}
            override fun displayTeamWebsiteOption() {}
            override fun initTeamWebsiteClickListener(teamWebsite: String?) {}
            override fun displayError(id: Int) { calls.add("error:$id") }
            override fun log(message: String?) {}
            override fun log(error: Throwable) {}
        })
    }

    @After
    fun tearDown() {
        // Resetting keeps the trampoline handlers from leaking into other test classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun signOutSuspendsThePushTokenAndClearsTheCache() {
        // The registration id that sign-out is expected to suspend.
        cache.storeRegistrationId("token-1")

        presenter.logout()

        assertEquals(listOf(42 to "token-1"), suspended)
        assertNull(cache.retrieveUserInfo())
        // No other view call is expected.
        assertEquals(listOf("loggedOut"), calls)
    }

    @Test
    fun aFailedSignOutKeepsTheUserSignedIn() {
        // An error resource from logout must leave the cache untouched.
        loggedOut = Resource.error(RuntimeException("offline"))

        presenter.logout()

        assertEquals("max", cache.retrieveUserInfo()!!.userName)
        // The error string id is the only view call; loggedOut never appears.
        assertEquals(listOf("error:${R.string.account_err_logout}"), calls)
    }

    @Test
    fun proxyAsAgentSwitchesUserAndOffersOnlyTheWayBack() {
        presenter.userProxyAsAgent("ann")
        // Proxying sets the proxy flag and name and stores the agent as the current user.
        assertTrue(cache.isProxyUser)
        assertEquals("ann", cache.proxyUserName)
        assertEquals("ann", cache.retrieveUserInfo()!!.userName)

        // Cleared so only the calls from the next loadUserInfo are compared.
        calls.clear()
        presenter.loadUserInfo()
        // While proxying, only the way back is offered: no logout, proxy or sign-in-as button.
        assertEquals(listOf("user:ann", "proxyOut"), calls)

        presenter.userExitFromProxyAgent()
        // Both the proxy-in and proxy-out calls received "ann".
        assertEquals(listOf("ann", "ann"), switchedTo)
        assertFalse(cache.isProxyUser)
        assertEquals("max", cache.retrieveUserInfo()!!.userName)
    }

    @Test
    fun signedInAsAnAgentOnlySignOutIsOffered() {
        presenter.loadUserInfo()
        // As the manager, every option is shown, in this order.
        assertEquals(listOf("user:max", "logout", "proxy", "signInAs"), calls)

        presenter.userSignInAsAgent("ann")
        assertTrue(cache.isSignInAsUser)
        calls.clear()
        presenter.loadUserInfo()
        // Signed in as the agent, sign-out alone follows the user info.
        assertEquals(listOf("user:ann", "logout"), calls)
    }
}
