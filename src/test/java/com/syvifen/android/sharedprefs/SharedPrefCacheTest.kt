/*
 * Tests SharedPrefCache over Robolectric shared preferences with Gson. Objects are stored as JSON
 * and read back equal, a null or missing entry yields the default, and a string that is not valid
 * JSON raises InvalidTypeException on a typed read.
 */
package com.syvifen.android.sharedprefs

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.InvalidTypeException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefCacheTest {

    private val cache = SharedPrefCache(
        RuntimeEnvironment.getApplication().getSharedPreferences("cache", Context.MODE_PRIVATE),
        Gson()
    )

    private val fallback = SessionInfo(userId = "fallback")

    @Test
    fun objectsRoundTripAsJson() {
        val info = SessionInfo(userId = "u-1", sessionId = "s-1", extra = mapOf("team" to "east"))

        cache.put("session", info)

        assertEquals(info, cache.get("session", SessionInfo::class.java))
    }

    @Test
    fun absentAndNullValuesReadAsTheDefault() {
        cache.put("session", SessionInfo(userId = "u-1"))
        // Storing null over an existing value makes later reads fall back to the default instead
        // of returning the earlier object.
        cache.put<SessionInfo?>("session", null)

        assertEquals(fallback, cache.get("session", SessionInfo::class.java, fallback))
        assertEquals(fallback, cache.get("never", SessionInfo::class.java, fallback))
        // The same default rule holds for the primitive getters.
        assertEquals(-1L, cache.getLong("never", -1L))
    }

    @Test(expected = InvalidTypeException::class)
    fun unreadableJsonIsAnInvalidTypeError() {
        // Written raw with putString, bypassing serialization, so the typed get must fail to parse
        // it.
        cache.putString("session", "{not json")

        cache.get("session", SessionInfo::class.java)
    }
}
