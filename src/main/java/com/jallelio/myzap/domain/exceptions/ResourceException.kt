/*
 * Builds domain errors as RuntimeExceptions with an optional cause and message. The companion's
 * factories fill in a standard message and return the result as the base type, so callers can
 * throw or emit it without naming the subclass.
 */
package com.jallelio.myzap.domain.exceptions

/**
 * Base of the domain's error types; the companion builds the subclass that fits each failure.
 */
open class ResourceException(
        error: Throwable? = null,
        message: String? = null
) : RuntimeException(message, error) {

    companion object {

        /**
         * For example, key "price" and type "number" give "Value of price is not a valid number.".
         */
        fun invalidType(error: Throwable, key: String, type: String): ResourceException =
                InvalidTypeException(error, "Value of $key is not a valid $type.", key, type)

        /**
         * For example, resourceId 42 and dataSourceName "cache" give "Resource 42 not found in
         * cache." and tag "42"; a message passed in replaces the standard text.
         */
        fun resourceNotFound(
                resourceId: Any? = null,
                dataSourceName: String = "",
                message: String? = null
        ): ResourceException = ResourceNotFoundException(
                message = message ?: "Resource $resourceId not found in $dataSourceName.",
                tag = resourceId?.toString().orEmpty(),
                dataSourceName = dataSourceName
        )
    }
}
