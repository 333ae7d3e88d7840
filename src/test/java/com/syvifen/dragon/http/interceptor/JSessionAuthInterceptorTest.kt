/*
 * Tests an interceptor that also serves as the client's cookie jar, built for the mock server's
 * host with a user agent. With a saved SessionInfo, requests carry the session id and the user
 * agent as headers, plus a crm_session_id that stays the same from call to call. Without a
 * session, neither session header is sent. Cookies set by a response are sent on later calls
 * together with cookies made from the session, and a new crowd token is written back into the
 * cached session.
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
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JSessionAuthInterceptorTest {

    @get:Rule
    val server = MockWebServer()

    private val cache = SharedPrefCache(
        RuntimeEnvironment.getApplication().getSharedPreferences("cache", Context.MODE_PRIVATE),
        Gson()
    )

    /**
     * Its cookie, crowd and access token are expected to appear as cookies. The cookie test later
     * replaces the first two through Set-Cookie.
     */
    private val session = SessionInfo(
        userId = "agent-7",
        sessionId = "s-1",
        cookie = "JSESSIONID=j-0",
        crowd = "c-1",
        accessToken = Jwt("head.body.sig")
    )

    /**
     * Lazy, so the client is built on first use after the rule has started the server, not when
     * the instance is created.
     */
    private val client by lazy {
        val interceptor = Http.getInterceptorBuilder()
            .forJSession(cache, server.hostName)
            .userAgent("Android-native-phone")
            .build()
        // The same object is passed as the cookie jar so that Set-Cookie answers reach it and it
        // can add cookies to later requests.
        OkHttpClient.Builder().addInterceptor(interceptor).cookieJar(interceptor).build()
    }

    private fun call(path: String, response: MockResponse = MockResponse()): RecordedRequest {
        server.enqueue(response)
        client.newCall(Request.Builder().url(server.url(path)).build()).execute().close()
        return server.takeRequest()
    }

    @Test
    fun sessionHeadersAreAddedAndTheCrmSessionIdIsKept() {
        Http.from(cache).save(session)

        val first = call("/controller/contacts")
        val second = call("/controller/tasks")

        assertEquals("s-1", first.getHeader("zap_mobile_session"))
        assertEquals("Android-native-phone", first.getHeader("user-agent"))
        assertNotNull(first.getHeader("crm_session_id"))
        // The session gives no value for this header, so only its presence and its reuse across
        // calls are checked.
        assertEquals(first.getHeader("crm_session_id"), second.getHeader("crm_session_id"))
    }

    @Test
    fun withoutASessionRequestsGoOutWithoutSessionHeaders() {
        val request = call("/controller/contacts")

        assertNull(request.getHeader("zap_mobile_session"))
        assertNull(request.getHeader("crm_session_id"))
    }

    @Test
    fun cookiesOfAResponseAreSentBackWithTheSessionOnes() {
        Http.from(cache).save(session)

        call(
            "/login",
            MockResponse()
                .addHeader("Set-Cookie", "JSESSIONID=j-1; Path=/")
                .addHeader("Set-Cookie", "crowd.token_key=c-2; Path=/")
                .addHeader("Set-Cookie", "theme=dark; Path=/")
        )
        // The Cookie header joins cookies with "; ", so splitting into a set ignores their order.
        val cookies = call("/controller/contacts").getHeader("Cookie").split("; ").toSet()

        // The response's newer JSESSIONID and crowd values replace the ones from the session, the
        // access token still appears as auth.token_key, and theme, which the session doesn't know,
        // is passed through.
        assertEquals(setOf("JSESSIONID=j-1", "crowd.token_key=c-2", "auth.token_key=head.body.sig", "theme=dark"), cookies)
        // The crowd token from Set-Cookie must also update the cached session.
        assertEquals("c-2", Http.from(cache).get()?.crowd)
    }
}
