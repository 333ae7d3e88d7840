/*
 * Catch-all error whose message defaults to an empty string, unlike its sibling classes.
 */
package com.jallelio.myzap.domain.exceptions

import com.syvifen.dragon.core.api.ApiRequest

class UnexpectedErrorException(
        error: Throwable? = null,
        message: String? = "",
        val request: ApiRequest? = null
) : ResourceException(error, message)
