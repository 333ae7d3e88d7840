/*
 * Wraps a throwable with its message and the converted request.
 */
package com.syvifen.dragon.retrofit

import okhttp3.Request

internal fun Throwable.toResponseException(request: Request): Throwable = ResponseException(
    cause = this,
    message = message,
    request = request.toApiRequest()
)
