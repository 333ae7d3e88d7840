/*
 * Builds ProtipsGraphQLService on the app's Apollo client, with an OkHttp interceptor that sends
 * every request to a MockWebServer. The tests check the JSON sent for the count query and how a
 * reply, with data or with errors, becomes an ApiResponse.
 */
package com.jallelio.myzap.graphql

import com.jallelio.myzap.data.di.ServiceModule
import com.jallelio.myzap.data.features.protips.ProtipsGraphQLService
import com.jallelio.myzap.domain.features.protips.ProtipCount
import com.jallelio.myzap.domain.features.protips.ProtipStatus
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

/**
 * The protip count query through the app's own Apollo client, against a local server.
 */
class ProtipGraphQlRoundTripTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own server, which
     * tearDown shuts down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun service(): ProtipsGraphQLService {
        server.start()
        // The client's URL is fixed; requests are pointed at the local server instead.
        val http = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val url = chain.request().url().newBuilder()
                    .scheme("http").host(server.hostName).port(server.port).build()
                // Rebuilds the request with the same path and query but the local server's scheme,
                // host and port, so the query reaches the MockWebServer.
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
            .build()
        return ProtipsGraphQLService(ServiceModule.Apollo.get(http))
    }

    @Test
    fun countQueryIsSentAndItsAnswerMapped() {
        val service = service()
        server.enqueue(MockResponse().setBody(
            """{"data":{"totalProTipCardsByPersonnel":{"__typename":"TotalCount","personnelId":"42","totalCount":3,"cardStatus":"ACTIVE"}}}"""))

        val response = service.getProtipsCount("42", ProtipStatus.ACTIVE).blockingGet()

        assertTrue(response.isSuccessful)
        assertEquals(ProtipCount("42", 3, ProtipStatus.ACTIVE), response.body)
        // takeRequest waits up to 5 seconds and returns null if no request came, hence the !!.
        val body = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("\"operationName\":\"totalProTipCardsByPersonnel\""))
        // The input object's keys are expected in this order, cardStatus before personnelId, so
        // the check also pins how the request is serialized.
        assertTrue(body, body.contains("\"input\":{\"cardStatus\":\"ACTIVE\",\"personnelId\":\"42\"}"))
    }

    @Test
    fun graphQlErrorsBecomeAnErrorResponse() {
        val service = service()
        server.enqueue(MockResponse().setBody("""{"data":null,"errors":[{"message":"No such personnel"}]}"""))

        val response = service.getProtipsCount("42", ProtipStatus.ACTIVE).blockingGet()

        assertEquals(false, response.isSuccessful)
        // The single error message comes back in the response message followed by a newline and a
        // period.
        assertEquals("No such personnel\n.", response.message)
    }
}
