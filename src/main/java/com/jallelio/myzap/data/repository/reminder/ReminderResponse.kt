/*
 * Holds a status code that defaults to 200, an optional message and a reminder payload.
 */
package com.jallelio.myzap.data.repository.reminder

import com.jallelio.myzap.data.model.reminder.Reminder

data class ReminderResponse(
        val code: Int? = 200,
        val message: String? = null,
        val data: Reminder
)
