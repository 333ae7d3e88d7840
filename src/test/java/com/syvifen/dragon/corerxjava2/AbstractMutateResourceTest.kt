/*
 * Checks that AbstractMutateResource runs mutate again on each subscription, and runs it before
 * loadFromLocal reads the stored value. Each subscriber therefore sees loading and then success
 * with the count after its own mutation. Calling toFlowable alone runs nothing, so the count is
 * still 0 until the first subscriber arrives.
 */
package com.syvifen.dragon.corerxjava2

import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Test

class AbstractMutateResourceTest {

    @Test
    fun eachSubscriptionMutatesBeforeLocalIsRead() {
        var stored = 0
        val resource = object : AbstractMutateResource<Int, Unit>() {
            override fun mutate() {
                stored++
            }

            // Read when called, as the repositories do, so it must be called after mutate.
            override fun loadFromLocal(): Flowable<Int> = Flowable.just(stored)
            override fun shouldFetch(data: Int) = false
            override fun createApiCall(): Flowable<ApiResponse<Unit>> = Flowable.empty()
            override fun saveToLocal(data: Unit) {}
        }.toFlowable()

        assertEquals(0, stored)
        resource.test().assertValues(Resource.loading(1), Resource.success(1))
        // A second subscriber causes a second mutate, so it sees 2 rather than the 1 that the
        // first subscriber saw.
        resource.test().assertValues(Resource.loading(2), Resource.success(2))
    }
}
