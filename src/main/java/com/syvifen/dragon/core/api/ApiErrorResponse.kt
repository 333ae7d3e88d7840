/*
 * An ApiResponse that is always unsuccessful, always has a null body, and holds the Throwable that
 * explains it.
 */
package com.syvifen.dragon.core.api

/**
 * A failed call: never successful, no body, and the error that explains it.
 */
class ApiErrorResponse<T>(
    val error: Throwable,
    code: Int = 0,
    headers: Headers? = null,
    request: ApiRequest? = null,
    message: String? = error.message
) : ApiResponse<T>(false, code, null, headers, request, message) {

    override fun <R> copy(body: R?): ApiResponse<R> =
        ApiErrorResponse(error, code, headers, request, message)
}
