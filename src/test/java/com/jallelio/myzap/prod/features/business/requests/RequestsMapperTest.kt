/*
 * Checks that RequestsMapper.fromEntity turns a RequestDisplays row into a RequestsUiModel, with
 * the date cut before its time and the type text mapped to a string resource.
 */
package com.jallelio.myzap.prod.features.business.requests

import com.jallelio.myzap.data.model.requests.RequestDisplays
import com.jallelio.myzap.prod.R
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestsMapperTest {

    @Test
    fun rowShowsTheDateWithoutItsTimeAndTheTypeAsText() {
        val mapper = RequestsMapper()

        // "Jan 5 @ 3:00 PM" is expected as "Jan 5", and the row's second value "11" comes back as
        // the model's last field.
        assertEquals(RequestsUiModel(R.string.task_type_showing_request, "Jan 5", "Ann Lee", "1 Main St", null, "11"),
            mapper.fromEntity(RequestDisplays("1", "11", null, "1 Main St", null, "Ann Lee", null, "SHOWING", "Jan 5 @ 3:00 PM")))
        // HOME_INFO maps to the request-for-info label.
        assertEquals(R.string.task_type_request_for_info,
            mapper.fromEntity(RequestDisplays("1", "12", null, null, null, "Bo", null, "HOME_INFO", "Jan 6")).type)
        // Another type shows the plain "Request", a title the row can show.
        assertEquals(R.string.request_info_title,
            mapper.fromEntity(RequestDisplays("1", "13", null, null, null, "Bo", null, "OTHER", "Jan 6")).type)
    }
}
