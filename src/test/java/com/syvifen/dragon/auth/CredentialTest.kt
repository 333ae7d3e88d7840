/*
 * Checks that basicEncoding gives the same single-line Basic value as OkHttp's Credentials.basic,
 * both for a short pair and for a name long enough to expose any line break.
 */
package com.syvifen.dragon.auth

import okhttp3.Credentials
import org.junit.Assert.assertEquals
import org.junit.Test

class CredentialTest {

    @Test
    fun basicEncodingIsASingleLineBasicAuthorizationValue() {
        assertEquals("Basic dXNlcjpwYXNz", Credential("user", "pass").basicEncoding())

        val longName = "someone.with.a.rather.long.name@brokerage.example"
        assertEquals(Credentials.basic(longName, "secret"), Credential(longName, "secret").basicEncoding())
    }
}
