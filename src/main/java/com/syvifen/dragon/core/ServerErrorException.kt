/*
 * Carries a server status (500 by default), the response body and the failing request; all are
 * optional.
 */
package com.syvifen.dragon.core

import com.syvifen.dragon.core.api.ApiRequest

class ServerErrorException(
    error: Throwable? = null,
    message: String? = null,
    val code: Int = 500,
    val body: Any? = null,
    val request: ApiRequest? = null
) : ResourceException(error, message)
