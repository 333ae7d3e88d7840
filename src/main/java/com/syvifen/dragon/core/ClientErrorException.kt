package com.syvifen.dragon.core

import com.syvifen.dragon.core.api.ApiRequest

/**
 * Carries a non-5xx status (400 by default), the response body and the request that failed.
 */
class ClientErrorException(
    error: Throwable? = null,
    message: String? = null,
    val code: Int = 400,
    val body: Any? = null,
    val request: ApiRequest? = null
) : ResourceException(error, message)
