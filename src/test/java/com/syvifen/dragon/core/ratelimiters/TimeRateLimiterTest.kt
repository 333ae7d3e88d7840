/*
 * Checks that TimeRateLimiter answers true for a key once per window and tracks each key
 * separately. It also checks that reset makes the limiter forget a key, and that a key is allowed
 * again once its window has passed.
 */
package com.syvifen.dragon.core.ratelimiters

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeRateLimiterTest {

    @Test
    fun aKeyIsFetchedOncePerWindowUntilReset() {
        val limiter = TimeRateLimiter(1, TimeUnit.HOURS)

        assertTrue(limiter.shouldFetch("a"))
        assertFalse(limiter.shouldFetch("a"))
        assertTrue(limiter.shouldFetch("b"))
        limiter.reset("a")
        assertTrue(limiter.shouldFetch("a"))
    }

    @Test
    fun aKeyIsFetchedAgainOnceTheWindowHasPassed() {
        val limiter = TimeRateLimiter(1, TimeUnit.MILLISECONDS)

        assertTrue(limiter.shouldFetch("a"))
        // Sleeping for ten times the one-millisecond window makes sure the window has passed.
        Thread.sleep(10)
        assertTrue(limiter.shouldFetch("a"))
    }
}
