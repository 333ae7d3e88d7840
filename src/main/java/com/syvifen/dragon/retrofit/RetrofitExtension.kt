/*
 * Maps Retrofit and OkHttp responses, requests, headers and throwables onto the library's own
 * ApiResponse, ApiRequest, Headers and ResourceException types; toApiResponse uses the request and
 * header helpers below.
 */
package com.syvifen.dragon.retrofit

import com.syvifen.dragon.core.ResourceException
import com.syvifen.dragon.core.api.ApiErrorResponse
import com.syvifen.dragon.core.api.ApiRequest
import com.syvifen.dragon.core.api.ApiRequestBody
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Headers
import java.io.IOException
import okhttp3.Request
import retrofit2.Response

/**
 * A 2xx response becomes a successful ApiResponse; any other becomes an ApiErrorResponse that
 * keeps the code, headers and request and carries the error body text.
 */
internal fun <T> Response<T>.toApiResponse(): ApiResponse<T> {
    // Both branches carry the request and the headers, so they are converted once, up front.
    val request = raw().request().toApiRequest()
    val headers = headers().toHeaders()
    return if (isSuccessful) {
        ApiResponse.success(headers, body(), request, code(), message())
    } else {
        // string() reads the error body to its end; the safe call gives a null responseBody when
        // there is no error body.
        ApiErrorResponse(
            ResourceException.apiRequestError(
                request,
                message = message(),
                code = code(),
                responseBody = errorBody()?.string()
            ),
            code(),
            headers,
            request,
            message()
        )
    }
}

/**
 * Unwraps a ResponseException to its cause and request. Resource exceptions pass through, an
 * IOException becomes a network error and anything else an unexpected one.
 */
internal fun Throwable.toResourceException(): ResourceException {
    // A ResponseException is unwrapped, so its cause decides the kind of error and its request is
    // kept; any other throwable is classified as it is, with no request.
    val (throwable, request) = when (this) {
        is ResponseException -> cause to request
        else -> this to null
    }
    return when (throwable) {
        is ResourceException -> throwable
        is IOException -> ResourceException.networkError(request, throwable)
        else -> ResourceException.unexpectedError(throwable, throwable.message, request)
    }
}

/**
 * The body is described by its length and type only; its content is not read.
 */
internal fun Request.toApiRequest(): ApiRequest = ApiRequest(
    url().toString(),
    method(),
    headers().toHeaders(),
    body()?.let { ApiRequestBody(it.contentLength(), it.contentType()?.toString()) }
)

/**
 * Adds each name and value by index, in order, with repeated names included.
 */
private fun okhttp3.Headers.toHeaders(): Headers =
    (0 until size()).fold(Headers.builder()) { builder, i -> builder.add(name(i), value(i)) }.build()
