package com.syvifen.dragon.core

/**
 * Carries the key as tag and the name of the type its value could not be read as.
 */
class InvalidTypeException(
    error: Throwable? = null,
    message: String? = null,
    val tag: String = "",
    val type: String = ""
) : ResourceException(error, message)
