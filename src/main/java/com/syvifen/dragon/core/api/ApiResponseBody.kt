/*
 * Both fields are null until Gson fills them from the body; a missing key leaves null.
 */
package com.syvifen.dragon.core.api

/**
 * Server envelope {"status": ..., "data": ...}; subclasses fix the data type so Gson can read it.
 */
open class ApiResponseBody<T> {
    val status: String? = null
    val data: T? = null
}
