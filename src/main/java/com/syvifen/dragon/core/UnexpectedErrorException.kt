package com.syvifen.dragon.core

import com.syvifen.dragon.core.api.ApiRequest

/**
 * Any failure that is neither an HTTP, network, lookup nor type error.
 */
class UnexpectedErrorException(
    error: Throwable? = null,
    message: String? = "",
    val request: ApiRequest? = null
) : ResourceException(error, message)
