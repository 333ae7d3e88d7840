/*
 * Turns a Retrofit response for a new reminder into a Single: a successful response with a body
 * emits that body. Anything else, including a successful response with no body, fails with an
 * IOException that carries the HTTP code and message.
 */
package com.jallelio.myzap.prod.features.contact.reminder

import com.jallelio.myzap.data.model.reminder.Reminder

import io.reactivex.Single
import io.reactivex.functions.Function

import java.io.IOException

import retrofit2.Response

internal object CreateReminderResponseMapper : Function<Response<Reminder>, Single<Reminder>> {
    override fun apply(response: Response<Reminder>): Single<Reminder> {
        return if (response.isSuccessful && response.body() != null)
            Single.just(response.body()!!)
        else
            Single.error(IOException("An error occurred in creating a new reminder: ${response.code()} - ${response.message()}"))
    }
}
