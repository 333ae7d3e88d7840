/*
 * Throwable that keeps the original cause and message together with the request that failed.
 */
package com.syvifen.dragon.retrofit

import com.syvifen.dragon.core.api.ApiRequest

class ResponseException(
    override val cause: Throwable,
    override val message: String? = null,
    val request: ApiRequest
) : Throwable(message, cause)
