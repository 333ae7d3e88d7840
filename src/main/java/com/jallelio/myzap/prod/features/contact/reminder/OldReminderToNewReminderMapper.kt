/*
 * Converts between the older contact reminder model and the newer reminder model, which share the
 * name Reminder, so the older one is written fully qualified. fromEntity parses the older
 * MM/dd/yyyy string into an epoch value. It passes the repeat value and type through only for
 * repeating reminders, and sets 0 and NONE for all others. toEntity formats the due date back to
 * MM/dd/yyyy and turns the numeric ids back into strings.
 */
package com.jallelio.myzap.prod.features.contact.reminder

import com.jallelio.myzap.data.model.reminder.Reminder
import com.jallelio.myzap.data.utils.DateUtils
import com.jallelio.myzap.prod.base.Mapper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

class OldReminderToNewReminderMapper @Inject constructor() :
    Mapper<Reminder, com.jallelio.myzap.data.model.contact.reminder.Reminder> {
    override fun fromEntity(from: com.jallelio.myzap.data.model.contact.reminder.Reminder): Reminder {
        // The string is parsed in the device's default time zone, so the same date text can give
        // different epoch values on devices set to different zones.
        val date = DateUtils.parseDate(from.priorityDate, "MM/dd/yyyy", TimeZone.getDefault())
        return Reminder(
            guid = from.priorityContactId,
            clientAgentId = from.clientAgentId?.toLong(),
            agentId = from.agentId?.toLong(),
            description = from.reason,
            dueDate = date.time,
            frequencyValue = if (from.repeated) from.repeatedDate else 0,
            frequencyType = if (from.repeated) from.repeatedFrequency else "NONE",
            clientFirstName = from.clientFirstName,
            clientLastName = from.clientLastName
        )
    }

    override fun toEntity(from: Reminder): com.jallelio.myzap.data.model.contact.reminder.Reminder {
        return com.jallelio.myzap.data.model.contact.reminder.Reminder(
            priorityContactId = if (from.guid.isNullOrEmpty()) "" else from.guid!!,
            clientAgentId = from.clientAgentId?.toString(),
            agentId = from.agentId?.toString(),
            priorityDate = from.dueDate?.let { SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date(it)) } ?: "",
            reason = from.description,
            repeatedDate = from.frequencyValue,
            repeatedFrequency = from.frequencyType,
            clientFirstName = from.clientFirstName,
            clientLastName = from.clientLastName,
            repeated = from.isRepeated()
        )
    }
}
