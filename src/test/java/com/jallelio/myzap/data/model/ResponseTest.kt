/*
 * Parses JSON with Gson to pin the success rule of two envelopes. Response treats "SUCCESS" as
 * success and "error" or a missing status as failure, while StatusResponse takes only the exact
 * lowercase "success".
 */
package com.jallelio.myzap.data.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ResponseTest {

    /**
     * The anonymous TypeToken keeps the List<String> type argument that erasure would drop, so
     * data parses as strings.
     */
    private fun parse(json: String): Response<List<String>> =
        Gson().fromJson(json, object : TypeToken<Response<List<String>>>() {}.type)

    @Test
    fun envelopeIsSuccessOnlyForSuccessStatus() {
        val ok = parse("""{"status":"SUCCESS","data":["a"]}""")
        assertTrue(ok.isSuccess)
        assertEquals(listOf("a"), ok.data)
        assertFalse(parse("""{"status":"error","data":[]}""").isSuccess)
        assertFalse(parse("""{"data":[]}""").isSuccess)
    }

    @Test
    fun statusResponseMatchesSuccessExactly() {
        assertTrue(StatusResponse("success").isSuccess)
        assertFalse(StatusResponse("failure").isSuccess)
        assertFalse(Gson().fromJson("""{"status":"Success"}""", StatusResponse::class.java).isSuccess)
    }
}
