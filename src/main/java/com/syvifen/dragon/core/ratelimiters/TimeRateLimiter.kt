/*
 * Allows a fetch for a key at most once per timeout window, keeping the last allowed time of each
 * key in a map that both methods guard with the instance lock.
 */
package com.syvifen.dragon.core.ratelimiters

import java.util.concurrent.TimeUnit

internal class TimeRateLimiter @JvmOverloads constructor(
    timeout: Int,
    timeUnit: TimeUnit
) : RateLimiter<Any> {

    /**
     * Entries leave only through reset, so one remains for every key ever allowed.
     */
    private val timestamps = mutableMapOf<Any, Long>()
    /**
     * Held in milliseconds; for example (5, SECONDS) gives 5000.
     */
    private val timeout = timeUnit.toMillis(timeout.toLong())

    @Synchronized
    override fun shouldFetch(key: Any): Boolean {
        val lastFetched = timestamps[key]
        val now = now()

        if (lastFetched == null) {
            timestamps[key] = now
            return true
        }

        // Strictly greater: with 5000 ms, a key allowed at t=0 is refused at t=5000 and allowed at
        // t=5001, which then becomes its new timestamp.
        if (now - lastFetched > timeout) {
            timestamps[key] = now
            return true
        }

        return false
    }

    @Synchronized
    override fun reset(key: Any) {
        timestamps.remove(key)
    }

    private fun now() = System.currentTimeMillis()
}
