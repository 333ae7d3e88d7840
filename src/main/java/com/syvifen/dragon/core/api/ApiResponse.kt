/*
 * Holder that mapping code copies while changing only the body or the success flag; the property
 * and function accessors return the same fields. The companion builds normal successes, forced
 * successes and error responses.
 */
package com.syvifen.dragon.core.api

/**
 * Outcome of a remote call: its code, body, headers and request. Failed calls are
 * ApiErrorResponse, which adds the error. The function forms mirror retrofit2.Response.
 */
open class ApiResponse<T>(
    @get:JvmName("getIsSuccessful")
    val isSuccessful: Boolean,
    val code: Int,
    val body: T?,
    val headers: Headers?,
    val request: ApiRequest?,
    val message: String?
) {

    /**
     * Without the JvmName on the property getter, its JVM name isSuccessful would clash with this
     * function.
     */
    fun isSuccessful(): Boolean = isSuccessful

    fun code(): Int = code

    fun body(): T? = body

    fun headers(): Headers? = headers

    /**
     * The same response around another body; an error response stays an error response.
     */
    open fun <R> copy(body: R? = null): ApiResponse<R> =
        ApiResponse(isSuccessful, code, body, headers, request, message)

    /**
     * error takes its message from the exception first, then from the response, and uses code 0
     * when there is no response.
     */
    companion object {

        // With all defaults this gives a 200 with no body.
        fun <T> success(
            headers: Headers? = null,
            body: T? = null,
            request: ApiRequest? = null,
            code: Int = 200,
            message: String? = null
        ): ApiResponse<T> = ApiResponse(true, code, body, headers, request, message)

        /**
         * Marks response as successful, keeping its code, body, headers and request; a 302 that
         * arrived as an error becomes a success this way.
         */
        fun <T> success(response: ApiResponse<T>): ApiResponse<T> = ApiResponse(
            true, response.code, response.body, response.headers, response.request, response.message
        )

        /**
         * An error response for resourceException; code, headers and request come from response
         * when given, the body never does.
         */
        fun <T> error(resourceException: Throwable, response: ApiResponse<*>? = null): ApiResponse<T> =
            ApiErrorResponse(
                resourceException,
                response?.code ?: 0,
                response?.headers,
                response?.request,
                resourceException.message ?: response?.message
            )
    }
}
