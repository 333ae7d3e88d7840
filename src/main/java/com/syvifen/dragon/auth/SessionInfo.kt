/*
 * Holds one session's identifiers and tokens, and reports whether the required ones are missing.
 */
package com.syvifen.dragon.auth

data class SessionInfo(

    val userId: String? = null,

    val sessionId: String? = null,

    val cookie: String? = null,

    val crowd: String? = null,

    val accessToken: Jwt? = null,

    val refreshToken: Jwt? = null,

    val extra: Map<String, Any> = HashMap()

) {

    /**
     * True if sessionId, cookie, crowd or the access token's token is null or blank; userId,
     * refreshToken and extra are not checked.
     */
    fun isEmpty(): Boolean {
        return when {
            sessionId.isNullOrBlank() -> true
            cookie.isNullOrBlank() -> true
            crowd.isNullOrBlank() -> true
            accessToken?.token.isNullOrBlank() -> true
            else -> false
        }
    }
}
