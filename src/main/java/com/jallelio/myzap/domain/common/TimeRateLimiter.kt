/*
 * Remembers, per key, when a fetch was last allowed, and permits another only after the timeout
 * has elapsed. reset forgets a key, so its next check passes.
 */
package com.jallelio.myzap.domain.common

import java.util.concurrent.TimeUnit

/**
 * A [RateLimiter] that fetches data only once in the last [timeout] [timeUnit] units.
 */
class TimeRateLimiter<KEY>(timeout: Int, timeUnit: TimeUnit) : RateLimiter<KEY> {
    private val timestamps: MutableMap<KEY, Long> = mutableMapOf()
    private val timeout = timeUnit.toMillis(timeout.toLong())

    @Synchronized
    override fun shouldFetch(key: KEY): Boolean {
        val lastFetched = timestamps[key]
        val now = now()
        if (lastFetched == null) {
            timestamps[key] = now
            return true
        }
        // The comparison is strict: with a 60000 ms timeout, a check exactly 60000 ms later still
        // returns false.
        if (now - lastFetched > timeout) {
            timestamps[key] = now
            return true
        }
        return false
    }

    @Synchronized
    override fun reset(key: KEY) {
        timestamps.remove(key)
    }

    private fun now() = System.currentTimeMillis()
}
