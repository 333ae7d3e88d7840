/*
 * Tests the session repository's login and logout against in-memory session and token services and
 * a SharedPrefCache. Login takes the session and crowd values from the login response headers,
 * then calls the token service with a Basic authorization header. The user id comes from the
 * access token's subject, and the session is saved where Http.from(cache) reads it. tokens and
 * logoutResponse are read at call time, so each test can swap them before acting.
 */
package com.syvifen.android.zap.domain.session

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.syvifen.android.sharedprefs.SharedPrefCache
import com.syvifen.dragon.auth.Credential
import com.syvifen.dragon.auth.Jwt
import com.syvifen.dragon.auth.JwtAccessRefresh
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Headers
import com.syvifen.dragon.core.api.Status
import com.syvifen.dragon.http.Http
import io.reactivex.Flowable
import java.io.IOException
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRepositoryImplTest {

    private val cache = SharedPrefCache(
        RuntimeEnvironment.getApplication().getSharedPreferences("cache", Context.MODE_PRIVATE),
        Gson()
    )

    /**
     * A three-part token whose middle part is the base64url of a JSON payload with subject
     * agent-7. Only that payload matters to the assertions.
     */
    private val access = "eyJhbGciOiJIUzI1NiJ9." + ByteString.encodeUtf8("""{"sub":"agent-7"}""").base64Url() + ".c2ln"

    private var tokens = JwtAccessRefresh(JwtAccessRefresh.Tokens(access, "refresh.token.sig"))
    private var logoutResponse: ApiResponse<Unit> = ApiResponse.success()
    private var authorization: String? = null

    private val sessionService = object : SessionService {
        // Returns a session id header and a Set-Cookie holding crowd.token_key, both of which
        // login must extract. The body is empty.
        override fun login(username: String, password: String, hybridApp: Int, authenticate: Int, cacheUser: Boolean) =
            Flowable.just(
                ApiResponse.success(
                    Headers.builder()
                        .add("zap_mobile_session", "s-1")
                        .add("Set-Cookie", "crowd.token_key=c-1; Path=/")
                        .build(),
                    body = ""
                )
            )

        override fun logout(): Flowable<ApiResponse<Unit>> = Flowable.just(logoutResponse)
        // The proxy and agent-switch calls are not exercised here. Empty Flowables make any such
        // call complete without emitting.
        override fun signInAsAgent(username: String): Flowable<ApiResponse<List<String>>> = Flowable.empty()
        override fun proxyOutFromAgent(username: String): Flowable<ApiResponse<List<String>>> = Flowable.empty()
        override fun proxyAsAgent(username: String): Flowable<ApiResponse<List<String>>> = Flowable.empty()
    }

    private val tokenService = object : TokenService {
        override fun getAccessAndRefreshTokens(basicAuthorization: String): Flowable<ApiResponse<JwtAccessRefresh>> {
            // Captures the header so the test can check what login sent.
            authorization = basicAuthorization
            return Flowable.just(ApiResponse.success(body = tokens))
        }

        override fun refreshAccessToken(refreshToken: String): Flowable<ApiResponse<JwtAccessRefresh>> = Flowable.empty()
    }

    private val repository = SessionRepository.Builder(cache, sessionService, tokenService).build()

    @Test
    fun loginStoresTheSessionWithTheAccessTokensSubjectAsUser() {
        // test() subscribes, and values().last() keeps only the final emission, so any earlier
        // emissions do not affect the assertions.
        val result = repository.login(Credential("user", "pass")).test().values().last()

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("agent-7", result.data?.userId)
        assertEquals("s-1", result.data?.sessionId)
        assertEquals("c-1", result.data?.crowd)
        assertEquals(Jwt(access), result.data?.accessToken)
        // The stored session must equal the one login returned.
        assertEquals(result.data, Http.from(cache).get())
        // The token service must have received this exact Basic value for the credential above.
        assertEquals("Basic dXNlcjpwYXNz", authorization)
    }

    @Test
    fun loginWithoutTokensFailsAndStoresNothing() {
        // Only the zap token is missing; the refresh token is still present.
        tokens = JwtAccessRefresh(JwtAccessRefresh.Tokens(zap = null, refresh = "refresh.token.sig"))

        val result = repository.login(Credential("user", "pass")).test().values().last()

        assertEquals(Status.ERROR, result.status)
        // The error names the missing field, and no session is saved.
        assertEquals("tokens.zap is null or empty.", result.error?.message)
        assertNull(Http.from(cache).get())
    }

    @Test
    fun logoutDropsTheSessionEvenWhenTheCallFails() {
        Http.from(cache).save(SessionInfo(userId = "agent-7", sessionId = "s-1"))
        // The logout call fails, yet the session must still be cleared locally while the result
        // reports the error.
        logoutResponse = ApiResponse.error(IOException("offline"))

        val result = repository.logout().test().values().last()

        assertEquals(Status.ERROR, result.status)
        assertNull(Http.from(cache).get())
    }
}
