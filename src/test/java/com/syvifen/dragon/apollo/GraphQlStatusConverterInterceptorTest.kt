/*
 * Checks that an interceptor set up for the path "graphql" turns the "status" of a GraphQL error
 * into the HTTP status code and leaves the body untouched. An answer on any other path keeps the
 * 200 that the server sent. Both calls go to one MockWebServer, so the two queued answers are used
 * in call order.
 */
package com.syvifen.dragon.apollo

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class GraphQlStatusConverterInterceptorTest {

    @get:Rule
    val server = MockWebServer()

    /**
     * The error carries its status as the string "401". The same body is served to both paths, so
     * only the path decides whether the code changes.
     */
    private val body = """{"data":null,"errors":[{"message":"Token expired",""" +
        """"extensions":{"code":"UNAUTHENTICATED","status":"401"}}]}"""

    private val client = OkHttpClient.Builder()
        .addNetworkInterceptor(GraphQlStatusConverterInterceptor(listOf("graphql"), gson = Gson()))
        .build()

    private fun get(path: String) = client.newCall(Request.Builder().url(server.url(path)).build()).execute()

    @Test
    fun errorStatusOfAGraphQlAnswerBecomesItsCode() {
        server.enqueue(MockResponse().setBody(body))
        server.enqueue(MockResponse().setBody(body))

        val graphql = get("/graphql")

        assertEquals(401, graphql.code())
        // The body must still be readable after the interceptor has inspected it.
        assertEquals(body, graphql.body()!!.string())
        assertEquals(200, get("/controller/contacts").code())
    }
}
