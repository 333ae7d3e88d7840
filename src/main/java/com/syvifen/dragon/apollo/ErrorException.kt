/*
 * Holds an exception message and stack lines from a GraphQL error's extensions.
 */
package com.syvifen.dragon.apollo

data class ErrorException(
    val message: String? = null,
    val stacktrace: List<String> = emptyList()
)
