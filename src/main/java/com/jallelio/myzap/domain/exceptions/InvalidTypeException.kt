/*
 * Error that carries a tag and a type name, both empty by default.
 */
package com.jallelio.myzap.domain.exceptions

class InvalidTypeException(
        error: Throwable? = null,
        message: String? = null,
        val tag: String = "",
        val type: String = ""
) : ResourceException(error, message)
