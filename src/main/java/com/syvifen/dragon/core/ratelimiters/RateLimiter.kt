/*
 * Decides per key whether a fetch may go ahead, and can clear that record.
 */
package com.syvifen.dragon.core.ratelimiters

/**
 * The in variance lets a RateLimiter<Any> stand where a limiter for a narrower key type is
 * expected.
 */
interface RateLimiter<in KEY> {
    fun shouldFetch(key: KEY): Boolean
    fun reset(key: KEY)
}
