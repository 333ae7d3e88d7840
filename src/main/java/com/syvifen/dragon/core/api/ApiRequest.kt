package com.syvifen.dragon.core.api

/**
 * Description of a request, kept with its response or the error it caused; url is the operation
 * name for GraphQL requests.
 */
data class ApiRequest(
    val url: String,
    val method: String,
    val headers: Headers,
    val body: ApiRequestBody?
)
