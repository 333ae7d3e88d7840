/*
 * Wraps a raw JWT string and reads its claims on demand. subject and isExpired each call payload,
 * which splits the token, decodes its middle part and parses it with a Gson that uses JwtPayload's
 * deserializer. Nothing is cached, so every read decodes again.
 */
package com.syvifen.dragon.auth

import com.google.gson.GsonBuilder
import com.syvifen.dragon.core.Base64
import java.util.Date

/**
 * A JSON Web Token. Only the raw token is stored (so Gson keeps sessions small); the claims are
 * read from its payload when asked for. toString returns the raw token, so "Bearer $jwt" is a
 * header value.
 */
class Jwt(val token: String) {

    /**
     * The sub claim, or null when the token has none.
     */
    val subject: String? get() = payload().sub

    /**
     * True once the exp claim lies in the past; a token without exp never expires.
     */
    fun isExpired(): Boolean = payload().exp?.before(Date()) ?: false

    override fun toString(): String = token

    /**
     * Tokens are equal by their text, so sessions read back from a cache compare equal.
     */
    override fun equals(other: Any?): Boolean = other is Jwt && other.token == token

    override fun hashCode(): Int = token.hashCode()

    /**
     * Throws IllegalArgumentException when the token is not three dot-separated parts with a JSON
     * object as payload.
     */
    private fun payload(): JwtPayload {
        val parts = token.split(".")
        // A token such as "a.b" fails here, before any decoding.
        require(parts.size == 3) { "The token was expected to have 3 parts, but got ${parts.size}." }
        // Base64.decode accepts both alphabets, with or without padding, so the URL-safe unpadded
        // form works.
        val json = String(Base64.decode(parts[1], 0), Charsets.UTF_8)
        return gson.fromJson(json, JwtPayload::class.java)
    }

    private companion object {
        /**
         * Built once and shared by every token.
         */
        val gson = GsonBuilder()
            .registerTypeAdapter(JwtPayload::class.java, JwtPayload.JwtDeserializer())
            .create()
    }
}
