/*
 * Wraps a network-level cause and message, with the request when known.
 */
package com.syvifen.dragon.core

import com.syvifen.dragon.core.api.ApiRequest

class NetworkErrorException(
    error: Throwable? = null,
    message: String? = null,
    val request: ApiRequest? = null
) : ResourceException(error, message)
