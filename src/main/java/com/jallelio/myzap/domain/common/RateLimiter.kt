package com.jallelio.myzap.domain.common

/**
 * Implementations decide per key whether a remote call may proceed now.
 */
interface RateLimiter<KEY> {
    /**
     * Returns true if we should make the api call, false otherwise.
     */
    fun shouldFetch(key: KEY): Boolean

    /**
     * Reset the timeout
     */
    fun reset(key: KEY)
}
