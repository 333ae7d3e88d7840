/*
 * Adapts Apollo GraphQL calls to the shared ApiResponse and ResourceException model. The from
 * overloads run a query or mutation as an RxJava 2 Flowable that keeps the latest item and routes
 * its errors through toResourceException. toApiResponse then turns each Response into a success or
 * a 400 request error. toApiRequest describes the operation for both paths.
 */
package com.syvifen.dragon.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.Gson
import com.syvifen.dragon.core.ClientErrorException
import com.syvifen.dragon.core.InvalidTypeException
import com.syvifen.dragon.core.ResourceException
import com.syvifen.dragon.core.ResourceNotFoundException
import com.syvifen.dragon.core.ServerErrorException
import com.syvifen.dragon.core.UnexpectedErrorException
import com.syvifen.dragon.core.api.ApiRequest
import com.syvifen.dragon.core.api.ApiRequestBody
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Headers
import com.syvifen.dragon.retrofit.ResponseException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.IOException

private const val EXTENSIONS = "extensions"
private val gson = Gson()

fun <D : Operation.Data, T, V : Operation.Variables> ApolloClient.from(query: Query<D, T, V>):
        Flowable<Response<T>> {
    // onErrorResumeNext replaces every stream error, so subscribers only see failures as
    // ResourceException instances.
    return Rx2Apollo.from(query(query))
        .toFlowable(BackpressureStrategy.LATEST)
        .onErrorResumeNext { t: Throwable ->
            Flowable.error(t.toResourceException(query))
        }
}

fun <D : Operation.Data, T, V : Operation.Variables> ApolloClient.from(mutation: Mutation<D, T, V>):
        Flowable<Response<T>> {
    return Rx2Apollo.from(mutate(mutation))
        .toFlowable(BackpressureStrategy.LATEST)
        .onErrorResumeNext { t: Throwable ->
            Flowable.error(t.toResourceException(mutation))
        }
}

/**
 * Describes the call as a POST with empty headers. The body holds only the query text, and its
 * length counts characters, not encoded bytes.
 */
fun Operation<*, *, *>.toApiRequest(): ApiRequest {
    val query = queryDocument()
    val operationName = name().name()
    val headers = Headers.builder().build()
    val body = ApiRequestBody(query.length.toLong(), "application/json", query = query)
    return ApiRequest(operationName, "POST", headers, body)
}

/**
 * The empty check always returns false, so only GraphQL errors reported by the server make the
 * response fail.
 */
fun <T, R> Response<T>.toApiResponse(onSuccess: (T?) -> R): ApiResponse<R> =
    toApiResponse({ false }) { onSuccess(it) }

fun <T, R> Response<T>.toApiResponse(
    isEmpty: (Response<T>) -> Boolean, map: (T?) -> R
): ApiResponse<R> {
    // The caller's isEmpty check can flag a response as failed even when the server reported no
    // GraphQL errors.
    if (hasErrors() || isEmpty(this)) {
        val message = StringBuilder()
        val list = mutableListOf<ErrorExtension>()
        // Errors with a null or blank message are skipped entirely, including their extensions.
        errors().filter { it.message().isNullOrBlank().not() }.forEach {
            message.append("${it.message()}\n")
            // Extensions may arrive as a JSON string or as a parsed object. Objects are written
            // back to JSON with Gson so both become an ErrorExtension.
            it.customAttributes()[EXTENSIONS]
                ?.run { list.add(gson.fromJson(this as? String ?: gson.toJson(this), ErrorExtension::class.java)) }
        }
        // Example: messages a and b build "a\nb\n", which lacks a final period and becomes
        // "a\nb\n."; if no message was kept, the fallback text is used.
        if (message.isNotEmpty() && !message.endsWith(".")) message.append(".")
        if (message.isEmpty()) message.append("data is null or invalid response body.")
        // Every failure is reported as code 400, whatever the transport status.
        return ApiResponse.error(
            resourceException = ResourceException.apiRequestError(
                request = operation().toApiRequest(),
                message = message.toString(),
                code = 400,
                responseBody = ErrorExtensions(list)
            )
        )
    }

    return ApiResponse.success(
        headers = Headers.builder().build(),
        body = map(data()),
        request = operation().toApiRequest()
    )
}

fun Throwable.toResourceException(operation: Operation<*, *, *>): ResourceException {
    // A ResponseException is unwrapped to its cause and keeps its own request; anything else is
    // paired with a request built from the operation.
    val (throwable, request) = when (this) {
        is ResponseException -> cause to request
        else -> this to operation.toApiRequest()
    }
    // Known core exceptions pass through unchanged. IOException becomes a network error, and
    // anything else becomes an unexpected error that carries the original throwable's message.
    return when (throwable) {
        is ClientErrorException -> throwable
        is ServerErrorException -> throwable
        is ResourceNotFoundException -> throwable
        is InvalidTypeException -> throwable
        is UnexpectedErrorException -> throwable
        is IOException -> ResourceException.networkError(request, throwable)
        else -> ResourceException.unexpectedError(throwable, message, request)
    }
}
