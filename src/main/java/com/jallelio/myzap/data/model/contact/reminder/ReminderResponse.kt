/*
 * Wraps a reminder reply: status, create-or-update result, completed reminders, and the next and
 * current reminder.
 */
package com.jallelio.myzap.data.model.contact.reminder

data class ReminderResponse(
    val status: String?,
    val createOrUpdate: String?,
    val completedPriorityContactDisplays: List<Reminder>?,
    val nextPriorityContactDisplay: Reminder?,
    val reminderDisplay: Reminder?,
)
