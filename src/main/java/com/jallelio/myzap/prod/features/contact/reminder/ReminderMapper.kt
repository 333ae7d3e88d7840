/*
 * Maps a network reminder into the screen model. fromEntity derives the repeat count, the repeat
 * interval and a display-repeat flag. It also brings the due date to milliseconds before storing
 * it as a string. toEntity keeps only the ids, so its result refers to an existing reminder rather
 * than copying one.
 */
package com.jallelio.myzap.prod.features.contact.reminder

import com.jallelio.myzap.data.model.reminder.Reminder
import com.jallelio.myzap.data.utils.DateUtils
import com.jallelio.myzap.prod.base.Mapper

import javax.inject.Inject

class ReminderMapper @Inject constructor() :
    Mapper<ReminderUiModel, Reminder> {

    override fun fromEntity(from: Reminder): ReminderUiModel {


        val frequencyType = from.frequencyType
        // True only for repeating reminders with a due date and a frequency type other than "NONE"
        // (case-insensitive); it is passed on as displayRepeat.
        val notifyUser =
            from.isRepeated() && from.dueDate != null && frequencyType != null && !frequencyType
                .equals("NONE", true)
        // The repeat count is the stored frequency value minus one, capped at 30: 5 gives 4 and 40
        // gives 30. A null value gives 0.
        val repeatNum =
            if (from.frequencyValue != null) Math.max(
                Integer.MIN_VALUE,
                Math.min(from.frequencyValue!! - 1, 30)
            ) else 0
        // dueDate is force-unwrapped, so a reminder without a due date throws here.
        var dueDate = from.dueDate!!
        // Due dates stored in seconds are converted to milliseconds
        if (!DateUtils.hasMilliseconds(dueDate)) dueDate *= 1000

        return ReminderUiModel(
            reminderId = from.guid,
            description = from.description,
            repeated = from.isRepeated(),
            repeatedDate = repeatNum,
            repeatInterval = ReminderUiModel.parseRepeatFrequency(from.frequencyType),
            contactName = from.getClientFullName(),
            clientAgentId = from.clientAgentId?.toString(),
            reminderDateInString = dueDate.toString(),
            clientFirstName = from.clientFirstName,
            clientLastName = from.clientLastName,
            displayRepeat = notifyUser,
            agentId = from.agentId
        )
    }

    /**
     * Description, due date and frequency are not carried back, so this result only identifies the
     * reminder.
     */
    override fun toEntity(from: ReminderUiModel): Reminder {
        return Reminder(
            guid = from.reminderId,
            clientAgentId = from.clientAgentId?.toLong(),
            agentId = from.agentId
        )
    }

}
