/*
 * A Throwable that pairs a parsing message with its underlying cause.
 */
package com.jallelio.myzap.prod.service

data class JsonDeserializationException (
        val error: Throwable? = null,
        override val message: String? = ""
) : Throwable(message, error)
