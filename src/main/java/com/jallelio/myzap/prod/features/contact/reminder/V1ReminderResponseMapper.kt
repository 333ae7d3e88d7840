/*
 * Checks the older API's wrapped response and, on success, emits the reminder that was sent rather
 * than anything parsed from the reply.
 */
package com.jallelio.myzap.prod.features.contact.reminder

import com.jallelio.myzap.data.model.Response
import com.jallelio.myzap.data.model.contact.reminder.ReminderResponse
import com.jallelio.myzap.data.model.reminder.Reminder

import io.reactivex.Single
import io.reactivex.functions.Function

import java.io.IOException

internal class V1ReminderResponseMapper(private val reminder: Reminder) :
    Function<Response<ReminderResponse>, Single<Reminder>> {
    override fun apply(response: Response<ReminderResponse>): Single<Reminder> {
        // Success needs both the isSuccess flag and a non-empty createOrUpdate value, so a null or
        // empty createOrUpdate fails with an IOException even when isSuccess is true.
        return if (response.isSuccess && !response.data.createOrUpdate.isNullOrEmpty()) {
            Single.just(reminder)
        } else {
            Single.error(IOException("An error occurred in creating or updating a reminder: ${response.status} - ${response.data.createOrUpdate}"))
        }
    }
}
