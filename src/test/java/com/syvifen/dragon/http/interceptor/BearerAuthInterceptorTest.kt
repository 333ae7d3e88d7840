/*
 * Puts a bearer interceptor, backed by a SharedPreferences session cache, in front of a
 * MockWebServer and records the Authorization headers that each request arrived with. A session
 * saved through Http.from(cache) is expected to replace the caller's Basic header with a Bearer
 * header holding the access token. With no saved session, or on the filtered login path, the
 * request keeps its Basic header.
 */
package com.syvifen.dragon.http.interceptor

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.syvifen.android.sharedprefs.SharedPrefCache
import com.syvifen.dragon.auth.Jwt
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.http.Http
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BearerAuthInterceptorTest {

    @get:Rule
    val server = MockWebServer()

    /**
     * Robolectric gives each test a fresh Application, so the cache starts with no session.
     */
    private val cache = SharedPrefCache(
        RuntimeEnvironment.getApplication().getSharedPreferences("cache", Context.MODE_PRIVATE),
        Gson()
    )

    private val client = OkHttpClient.Builder()
        .addInterceptor(Http.getInterceptorBuilder().forBearer(cache).filterPath("authentication/jwt/login").build())
        .build()

    private fun authorizationSentTo(path: String): List<String> {
        server.enqueue(MockResponse())
        client.newCall(
            Request.Builder().url(server.url(path)).header("Authorization", "Basic dXNlcjpwYXNz").build()
        ).execute().close()
        // values lists every Authorization header, so a replaced header shows as one entry rather
        // than Basic and Bearer side by side.
        return server.takeRequest().headers.values("Authorization")
    }

    @Test
    fun storedAccessTokenReplacesTheAuthorization() {
        Http.from(cache).save(SessionInfo(accessToken = Jwt("head.body.sig")))

        assertEquals(listOf("Bearer head.body.sig"), authorizationSentTo("/controller/contacts"))
    }

    @Test
    fun filteredPathsAndMissingSessionsLeaveTheRequestAsItIs() {
        assertEquals(listOf("Basic dXNlcjpwYXNz"), authorizationSentTo("/controller/contacts"))

        Http.from(cache).save(SessionInfo(accessToken = Jwt("head.body.sig")))

        // The filter is expected to match even though the request path has a leading slash and a
        // query string.
        assertEquals(listOf("Basic dXNlcjpwYXNz"), authorizationSentTo("/authentication/jwt/login?withRefresh=true"))
    }
}
