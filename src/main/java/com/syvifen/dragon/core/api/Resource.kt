/*
 * Pairs a Status with optional data and a Throwable, so one stream can report loading, success and
 * failure. The factories fix the status, and clone keeps both status and error.
 */
package com.syvifen.dragon.core.api

/**
 * State of a piece of data as the UI sees it: its status, the data known so far and, for ERROR,
 * what went wrong.
 */
data class Resource<out T>(
    val status: Status,
    val data: T? = null,
    val error: Throwable? = null
) {

    /**
     * Same status and error around other data, which may be of another type.
     */
    fun <R> clone(data: R? = null): Resource<R> = Resource(status, data, error)

    companion object {
        fun <T> success(data: T? = null): Resource<T> = Resource(Status.SUCCESS, data)

        // A failure can still carry the data that was held before it.
        fun <T> error(error: Throwable? = null, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, error)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data)
    }
}
