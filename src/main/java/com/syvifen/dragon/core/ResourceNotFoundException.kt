package com.syvifen.dragon.core

/**
 * Carries the id of the missing resource as tag and the data source that lacked it.
 */
class ResourceNotFoundException(
    error: Throwable? = null,
    message: String? = null,
    val tag: String = "",
    val dataSourceName: String = ""
) : ResourceException(error, message)
