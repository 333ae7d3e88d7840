/*
 * Runs JSessionStatusCodeInterceptor as a network interceptor against a MockWebServer and checks
 * the status codes it passes on. Each get takes the next queued response, so the enqueue order
 * must match the call order. The tests expect a redirect to the login page, or HTML from a listed
 * endpoint, to become 401, and every other response to keep its code.
 */
package com.jallelio.myzap.prod.utils

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import okio.GzipSink
import okio.Okio
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class JSessionStatusCodeInterceptorTest {

    @get:Rule
    val server = MockWebServer()

    /**
     * With redirects off, a 302 reaches the test as a code instead of being followed back to the
     * mock server.
     */
    private val client = OkHttpClient.Builder()
        .followRedirects(false)
        .addNetworkInterceptor(JSessionStatusCodeInterceptor(
            endpoints = setOf("login/index.jsp", "/controller/dashboard/contact/contactInfo"),
            skip = setOf("j_spring_security_switch_user"),
            gson = Gson()))
        .build()

    private fun get(path: String) =
        client.newCall(Request.Builder().url(server.url(path)).build()).execute().code()

    private fun redirect(to: String) = MockResponse().setResponseCode(302).setHeader("Location", to)

    @Test
    fun aRedirectToTheLoginPageBecomesUnauthorizedUnlessSkipped() {
        server.enqueue(redirect("/login/index.jsp"))
        server.enqueue(redirect("/login/index.jsp"))
        server.enqueue(redirect("/dashboard"))

        // The Location contains "login/index.jsp", a listed endpoint, so the 302 becomes 401.
        assertEquals(401, get("/controller/dashboard/tasks"))
        // The path holds a skip entry, so the same login redirect stays 302.
        assertEquals(302, get("/j_spring_security_switch_user?switchToAgentId=ann"))
        // A redirect to /dashboard is not the login page and passes through.
        assertEquals(302, get("/controller/dashboard/tasks"))
    }

    @Test
    fun aLoginPageInsteadOfJsonFromAListedEndpointBecomesUnauthorized() {
        server.enqueue(MockResponse().setBody("<html>Sign in</html>"))
        server.enqueue(MockResponse().setBody("""{"status":"success","data":{}}"""))
        server.enqueue(MockResponse().setBody("<html>Sign in</html>"))

        // HTML from a listed endpoint becomes 401, JSON from it stays 200, and HTML from the
        // unlisted tasks path stays 200.
        assertEquals(401, get("/controller/dashboard/contact/contactInfo"))
        assertEquals(200, get("/controller/dashboard/contact/contactInfo"))
        assertEquals(200, get("/controller/dashboard/tasks"))
    }

    @Test
    fun jsonLongerThanThePeekOrGzippedStaysAnAnswer() {
        // The body is over a million characters, yet the response is expected to stay 200.
        val json = """{"status":"success","data":"${"x".repeat(1_200_000)}"}"""
        val zipped = Buffer()
        Okio.buffer(GzipSink(zipped)).use { it.writeUtf8(json) }
        server.enqueue(MockResponse().setBody(json))
        // A network interceptor sees this body still gzip-encoded, and the test expects it still
        // to count as JSON.
        server.enqueue(MockResponse().setBody(zipped).setHeader("Content-Encoding", "gzip"))

        assertEquals(200, get("/controller/dashboard/contact/contactInfo"))
        assertEquals(200, get("/controller/dashboard/contact/contactInfo"))
    }
}
