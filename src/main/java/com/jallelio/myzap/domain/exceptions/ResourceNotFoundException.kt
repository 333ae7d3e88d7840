/*
 * Error that carries a tag and the name of the data source, both empty by default.
 */
package com.jallelio.myzap.domain.exceptions

class ResourceNotFoundException(
        error: Throwable? = null,
        message: String? = null,
        val tag: String = "",
        val dataSourceName: String = ""
) : ResourceException(error, message)
