/*
 * Builds tokens around a chosen JSON payload and checks that Jwt reads the subject and expiry from
 * it. It also checks that a Jwt inside a SessionInfo goes through Gson and back equal to itself
 * and prints as the raw token.
 */
package com.syvifen.dragon.auth

import com.google.gson.Gson
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JwtTest {

    /**
     * The payload is base64url-encoded with its padding trimmed, as in a JWT segment. The header
     * and signature segments are fixed and play no part in these assertions.
     */
    private fun token(payload: String) =
        "eyJhbGciOiJIUzI1NiJ9." + ByteString.encodeUtf8(payload).base64Url().trimEnd('=') + ".c2ln"

    /**
     * Seconds since the epoch, the unit of the exp claim. The expiries below sit 60 seconds on
     * either side of this value.
     */
    private val now = System.currentTimeMillis() / 1000

    @Test
    fun subjectAndExpiryComeFromThePayload() {
        val expired = Jwt(token("""{"sub":"agent-7","exp":${now - 60}}"""))
        val valid = Jwt(token("""{"sub":"agent-7","exp":${now + 60}}"""))

        assertEquals("agent-7", expired.subject)
        assertTrue(expired.isExpired())
        assertFalse(valid.isExpired())
        // A payload without exp is expected to count as not expired.
        assertFalse(Jwt(token("{}")).isExpired())
    }

    @Test
    fun survivesTheCacheAsPartOfASessionAndPrintsAsTheRawToken() {
        val raw = token("""{"sub":"agent-7"}""")
        val gson = Gson()

        val read = gson.fromJson(gson.toJson(SessionInfo(accessToken = Jwt(raw))), SessionInfo::class.java)

        assertEquals(Jwt(raw), read.accessToken)
        assertEquals("agent-7", read.accessToken?.subject)
        // String templating calls Jwt's toString, which must give the raw token so that a Bearer
        // header can be built this way.
        assertEquals("Bearer $raw", "Bearer ${read.accessToken}")
    }
}
