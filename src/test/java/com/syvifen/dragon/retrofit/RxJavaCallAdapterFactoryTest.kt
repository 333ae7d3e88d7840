/*
 * Checks the call adapter set up by RetrofitBuilder against MockWebServer. Methods returning a
 * Flowable or Single of ApiResponse get successful responses with the body, headers and request
 * URL, a Unit body works for an empty answer, and a plain Single still gets the bare body. A 302
 * becomes an ApiErrorResponse that keeps the code, the headers and a ClientErrorException holding
 * the body. A call to a shut-down server becomes an ApiErrorResponse carrying a
 * NetworkErrorException.
 */
package com.syvifen.dragon.retrofit

import android.app.Application
import com.syvifen.dragon.core.ClientErrorException
import com.syvifen.dragon.core.NetworkErrorException
import com.syvifen.dragon.core.api.ApiErrorResponse
import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.GET

// Retrofit picks its Android platform whenever android.os.Build is on the class path.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxJavaCallAdapterFactoryTest {

    interface Api {
        @GET("/text")
        fun text(): Flowable<ApiResponse<String>>

        @GET("/logout")
        fun logout(): Single<ApiResponse<Unit>>

        @GET("/plain")
        fun plain(): Single<String>
    }

    @get:Rule
    val server = MockWebServer()

    /**
     * Lazy, so the base URL is taken from the started server on first use.
     */
    private val api by lazy { RetrofitBuilder.get().baseUrl(server.url("/")).build().create(Api::class.java) }

    @Test
    fun successfulCallsArriveAsSuccessfulResponses() {
        server.enqueue(MockResponse().setBody("hi").addHeader("zap_mobile_session", "s-1"))
        // Answers are used in call order: text, then logout with an empty body, then plain.
        server.enqueue(MockResponse())
        server.enqueue(MockResponse().setBody("plain"))

        val text = api.text().blockingFirst()

        assertTrue(text.isSuccessful)
        assertEquals("hi", text.body)
        assertEquals("s-1", text.headers?.get("zap_mobile_session"))
        assertEquals(server.url("/text").toString(), text.request?.url)
        assertTrue(api.logout().blockingGet().isSuccessful)
        assertEquals("plain", api.plain().blockingGet())
    }

    @Test
    fun httpErrorsAndFailuresArriveAsErrorResponses() {
        server.enqueue(MockResponse().setResponseCode(302).addHeader("Set-Cookie", "auth.token_key=t-1").setBody("moved"))

        val redirect = api.text().blockingFirst() as ApiErrorResponse

        assertEquals(302, redirect.code)
        assertEquals("auth.token_key=t-1", redirect.headers?.get("Set-Cookie"))
        assertEquals("moved", (redirect.error as ClientErrorException).body)

        // Once the server is down the connection fails, and blockingFirst only returns because
        // that failure arrives as an error response rather than as a stream error.
        server.shutdown()
        val offline = api.text().blockingFirst() as ApiErrorResponse

        assertTrue(offline.error is NetworkErrorException)
    }
}
