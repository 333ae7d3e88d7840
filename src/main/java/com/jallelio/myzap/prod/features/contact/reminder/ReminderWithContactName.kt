/*
 * Used as an Rx mapping step: it takes a fetched contact and returns a copy of the held reminder
 * with that contact's first and last names filled in. The held reminder itself is left unchanged.
 */
package com.jallelio.myzap.prod.features.contact.reminder

import com.jallelio.myzap.data.model.contact.ContactInfo
import com.jallelio.myzap.data.model.reminder.Reminder

import io.reactivex.functions.Function

internal class ReminderWithContactName(private val reminder: Reminder) :
    Function<ContactInfo, Reminder> {
    override fun apply(contact: ContactInfo): Reminder {
        return reminder.copy(
            clientFirstName = contact.firstName,
            clientLastName = contact.lastName
        )
    }
}
