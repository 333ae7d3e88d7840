/*
 * Converts an update response the same way new reminders are handled: a successful Retrofit
 * response with a body emits that body. Otherwise an IOException names the reminder id, the HTTP
 * code and the message.
 */
package com.jallelio.myzap.prod.features.contact.reminder

import com.jallelio.myzap.data.model.reminder.Reminder

import io.reactivex.Single
import io.reactivex.functions.Function

import java.io.IOException

import retrofit2.Response

internal class UpdateReminderResponseMapper(private val reminderId: String?) :
    Function<Response<Reminder>, Single<Reminder>> {
    override fun apply(response: Response<Reminder>): Single<Reminder> {
        return if (response.isSuccessful && response.body() != null)
            Single.just(response.body()!!)
        else
            Single.error(IOException("An error occurred in updating reminder ${reminderId}: ${response.code()} - ${response.message()}"))
    }
}
