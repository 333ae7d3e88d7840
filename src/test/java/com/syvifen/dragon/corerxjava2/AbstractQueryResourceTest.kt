/*
 * Exercises AbstractQueryResource through a Query whose local store is one string that starts as
 * "old", with a fixed shouldFetch answer and a fixed API stream. Every flow first emits loading
 * with the local value. Without a fetch, it ends with success of that value. With a fetch, the
 * body is saved and read back. A failed response or a failing API stream ends in error with the
 * unchanged local value, after onFetchFailed has received the error.
 */
package com.syvifen.dragon.corerxjava2

import com.syvifen.dragon.core.api.ApiErrorResponse
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AbstractQueryResourceTest {

    private class Query(
        private val fetch: Boolean,
        private val api: Flowable<ApiResponse<String>>
    ) : AbstractQueryResource<String, String>() {
        var stored = "old"
        var failed: ApiErrorResponse<String>? = null

        /**
         * fromCallable reads stored when subscribed, so a reload after saveToLocal sees the new
         * body.
         */
        override fun loadFromLocal(): Flowable<String> = Flowable.fromCallable { stored }
        override fun shouldFetch(data: String) = fetch
        override fun createApiCall() = api
        override fun saveToLocal(data: String) {
            stored = data
        }

        /**
         * Keeps the error response so the tests can check that the failure reached this hook.
         */
        override fun onFetchFailed(response: ApiErrorResponse<String>) {
            failed = response
        }
    }

    @Test
    fun withoutFetchTheLocalDataIsServed() {
        // The API stream errors if it is ever subscribed, so the clean loading, success and
        // completion show that no call was made.
        Query(false, Flowable.error(AssertionError("no call expected"))).toFlowable().test()
            .assertValues(Resource.loading("old"), Resource.success("old"))
            .assertComplete()
    }

    @Test
    fun fetchedBodyIsSavedAndReadBack() {
        val query = Query(true, Flowable.just(ApiResponse.success(body = "new")))

        query.toFlowable().test().assertValues(Resource.loading("old"), Resource.success("new"))
        assertEquals("new", query.stored)
    }

    @Test
    fun failedFetchReportsTheErrorWithTheLocalData() {
        val error = IOException("offline")
        val query = Query(true, Flowable.just(ApiResponse.error(error)))

        query.toFlowable().test().assertValues(Resource.loading("old"), Resource.error(error, "old"))
        assertSame(error, query.failed?.error)
        assertEquals("old", query.stored)
    }

    @Test
    fun failingApiStreamIsAFailedFetch() {
        val error = IOException("offline")
        // A stream error, rather than an error response, is expected to reach onFetchFailed
        // wrapped in an ApiErrorResponse carrying the same exception.
        val query = Query(true, Flowable.error(error))

        query.toFlowable().test().assertValues(Resource.loading("old"), Resource.error(error, "old"))
        assertSame(error, query.failed?.error)
    }
}
