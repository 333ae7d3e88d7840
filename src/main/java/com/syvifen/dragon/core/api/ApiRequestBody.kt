package com.syvifen.dragon.core.api

/**
 * What was sent as a request body; query holds the GraphQL document when there is one.
 */
data class ApiRequestBody(
    val contentLength: Long,
    val contentType: String?,
    val query: String? = null
)
