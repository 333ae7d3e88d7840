/*
 * Converts between FCM data maps and PushNotification. Parsing feeds only the "message" JSON
 * string to Gson, and the reverse direction builds a flat map of four fields.
 */
package com.jallelio.myzap.prod.service

import com.google.gson.Gson
import com.jallelio.myzap.data.model.notification.PushNotification
import com.jallelio.myzap.prod.base.Mapper

class PushNotificationMapper : Mapper<PushNotification?, Map<String, String>> {

    override fun fromEntity(data: Map<String, String>): PushNotification? {
        var notification: PushNotification? = null
        // An empty map yields null, and a map without "message" gives Gson a null string, which
        // also yields null.
        if (!data.isEmpty()) {
            val json = data["message"]
            try {
                notification = Gson().fromJson(json, PushNotification::class.java)
            } catch (e: Exception) {
                // Any parse failure is rethrown with the raw JSON included in the message.
                throw JsonDeserializationException(error = e, message = "Error parsing Json to PushNotification::class.java from: \n\n $json \n\n")
            }
        }

        return notification
    }

    override fun toEntity(from: PushNotification?): Map<String, String> {
        // Only four fields are written, with no "message" key, so fromEntity cannot read this map
        // back.
        return mapOf("alert" to from!!.alert, "title" to from.title, "buttonTitle" to from.buttonTitle, "url" to from.url)
    }
}
