/*
 * Root RuntimeException of the data layer's errors. Its companion factories pick the subclass and
 * fill in the message, code, tag and request. Each factory makes a message when none is given.
 */
package com.syvifen.dragon.core

import com.syvifen.dragon.core.api.ApiRequest

/**
 * Base of the errors carried by ApiErrorResponse and Resource.error; the companion builds the
 * subclass that fits each failure.
 */
open class ResourceException(
    error: Throwable? = null,
    message: String? = null
) : RuntimeException(message, error) {

    companion object {

        /**
         * Key "token" and type "Int" give "Value of token is not a valid Int.", with the key as
         * tag.
         */
        @JvmStatic
        fun invalidType(error: Throwable, key: String, type: String): ResourceException =
            InvalidTypeException(error, "Value of $key is not a valid $type.", key, type)

        /**
         * Without a message, the id and source make one: id 7 in "cache" gives "Resource 7 not
         * found in cache."; a null id reads "Resource null".
         */
        @JvmStatic
        fun resourceNotFound(
            resourceId: Any? = null,
            dataSourceName: String = "",
            message: String? = null
        ): ResourceException = ResourceNotFoundException(
            message = message ?: "Resource $resourceId not found in $dataSourceName.",
            tag = resourceId?.toString().orEmpty(),
            dataSourceName = dataSourceName
        )

        /**
         * A 5xx code gives a ServerErrorException, any other code a ClientErrorException.
         */
        @JvmStatic
        fun apiRequestError(
            request: ApiRequest?,
            error: Throwable? = null,
            message: String? = null,
            code: Int = 400,
            responseBody: Any? = null
        ): ResourceException = if (code in 500..599) {
            // Codes 500 to 599, such as 503, land here; the error's own message is used when no
            // message is given.
            ServerErrorException(error, message ?: error?.message, code, responseBody, request)
        } else {
            // Every other code lands here, including 302, 0 and the default 400.
            ClientErrorException(error, message ?: error?.message, code, responseBody, request)
        }

        @JvmStatic
        fun networkError(request: ApiRequest?, error: Throwable): ResourceException =
            NetworkErrorException(error, error.message, request)

        @JvmStatic
        fun unexpectedError(
            error: Throwable? = null,
            message: String? = null,
            request: ApiRequest? = null
        ): ResourceException = UnexpectedErrorException(error, message ?: error?.message, request)
    }
}
