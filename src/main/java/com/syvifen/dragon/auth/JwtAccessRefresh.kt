/*
 * Every field has a default, so JwtAccessRefresh() holds an empty Tokens with both values null.
 */
package com.syvifen.dragon.auth

/**
 * Body of the JWT login and refresh calls: {"tokens": {"zap": access, "refresh": refresh}}.
 */
data class JwtAccessRefresh(
    val tokens: Tokens = Tokens()
) {
    data class Tokens(
        val zap: String? = null,
        val refresh: String? = null
    )
}
