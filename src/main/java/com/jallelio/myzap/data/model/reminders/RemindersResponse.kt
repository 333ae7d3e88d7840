/*
 * Wraps a list of reminder entries and a total count in the shared Response type.
 */
package com.jallelio.myzap.data.model.reminders

import com.jallelio.myzap.data.model.Response

class RemindersResponse : Response<RemindersResponse.Data>() {
    /**
     * The defaults, an empty list and zero, stand in for absent values.
     */
    data class Data(
        val reminderDisplays: List<ReminderDisplays> = listOf(),
        val totalCount: Int = 0
    )
}
