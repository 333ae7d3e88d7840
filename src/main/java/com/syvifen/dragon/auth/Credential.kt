/*
 * Holds a username and password and turns them into a Basic Authorization value; flag 0 makes
 * Base64 use the standard alphabet.
 */
package com.syvifen.dragon.auth

import com.syvifen.dragon.core.Base64

data class Credential(
    val username: String,
    val password: String
) {
    /**
     * Value of a Basic Authorization header: "Basic " and the Base64 of "username:password" in
     * UTF-8.
     */
    fun basicEncoding(): String =
        "Basic " + Base64.encodeToString("$username:$password".toByteArray(Charsets.UTF_8), 0)
}
