/*
 * Checks that clone replaces a Resource's data, here with the length 4 of "text" or with nothing,
 * while the ERROR status and the same error object stay.
 */
package com.syvifen.dragon.core.api

import org.junit.Assert.assertEquals
import org.junit.Test

class ResourceTest {

    @Test
    fun cloneKeepsStatusAndErrorAroundNewData() {
        val error = IllegalStateException()
        val resource = Resource.error(error, "text")

        assertEquals(Resource(Status.ERROR, 4, error), resource.clone(resource.data?.length))
        assertEquals(Resource<Int>(Status.ERROR, null, error), resource.clone<Int>())
    }
}
