/*
 * Checks three things about the API result types. An error built over an earlier success keeps
 * that success's code and headers, and it stays an error when copied to another body type. A
 * success built from an error keeps the error's code and headers. apiRequestError picks the server
 * or client exception class from the status code.
 */
package com.syvifen.dragon.core.api

import com.syvifen.dragon.core.ClientErrorException
import com.syvifen.dragon.core.ResourceException
import com.syvifen.dragon.core.ServerErrorException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiResponseTest {

    /**
     * Set-Cookie is added twice, in different case, so lookups must be case-insensitive and must
     * keep repeated values.
     */
    private val headers = Headers.builder()
        .add("Set-Cookie", "a=1")
        .add("set-cookie", "b=2")
        .build()

    @Test
    fun errorKeepsCodeAndHeadersAndStaysAnErrorThroughCopy() {
        val error = IOException("boom")
        // The code 302 and the headers expected below come from this wrapped success, not from the
        // IOException.
        val response = ApiResponse.error<String>(error, ApiResponse.success(headers, "page", code = 302))

        val copied = response.copy<Int>()

        assertTrue(copied is ApiErrorResponse)
        assertFalse(copied.isSuccessful)
        assertSame(error, (copied as ApiErrorResponse).error)
        assertEquals(302, copied.code)
        assertNull(copied.body)
        // A lookup in any case returns every value, in the order the values were added.
        assertEquals(listOf("a=1", "b=2"), copied.headers?.values("SET-COOKIE"))
    }

    @Test
    fun successOfARedirectErrorKeepsItsCodeAndHeaders() {
        val redirect = ApiErrorResponse<String>(IOException(), 302, headers)

        val success = ApiResponse.success(redirect)

        assertTrue(success.isSuccessful())
        assertEquals(302, success.code())
        // The single-value get is expected to give the later of the two Set-Cookie values.
        assertEquals("b=2", success.headers()?.get("Set-Cookie"))
    }

    @Test
    fun requestErrorClassFollowsTheStatusCode() {
        val cause = IOException("down")

        // Status 503 is expected to give a ServerErrorException that takes its message and cause
        // from the IOException. Status 401 gives a ClientErrorException holding the code and the
        // body.
        val server = ResourceException.apiRequestError(null, cause, code = 503)
        val client = ResourceException.apiRequestError(null, message = "denied", code = 401, responseBody = "x")

        assertTrue(server is ServerErrorException)
        assertEquals("down", server.message)
        assertSame(cause, server.cause)
        assertEquals(401, (client as ClientErrorException).code)
        assertEquals("x", client.body)
    }
}
