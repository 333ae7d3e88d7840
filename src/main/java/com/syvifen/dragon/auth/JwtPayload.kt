/*
 * Builds a JwtPayload from the JSON object of a token's payload through a Gson deserializer, which
 * reads each standard claim with one of three helpers chosen by the claim's type. Missing string
 * and date claims become null, while a missing audience becomes an empty list. A JSON value that
 * is null or not an object is rejected before any claim is read.
 */
package com.syvifen.dragon.auth

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Date

class JwtPayload(
    val iss: String? = null,
    val sub: String? = null,
    val exp: Date? = null,
    val nbf: Date? = null,
    val iat: Date? = null,
    val jti: String? = null,
    val aud: List<String>? = null
) {

    /**
     * Transforms a JSON object element into a JwtPayload class instance.
     */
    class JwtDeserializer : JsonDeserializer<JwtPayload> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): JwtPayload {
            // Checked first so that asJsonObject below cannot fail on a primitive or an array.
            if (json.isJsonNull || !json.isJsonObject) {
                throw IllegalArgumentException("The token\'s payload had an invalid JSON format.")
            }

            val obj = json.asJsonObject

            return JwtPayload(
                getString(obj, "iss"),
                getString(obj, "sub"),
                getDate(obj, "exp"),
                getDate(obj, "nbf"),
                getDate(obj, "iat"),
                getString(obj, "jti"),
                getStringOrArray(obj, "aud")
            )
        }

        /**
         * Accepts the audience as either one string or an array: "aud":"api" gives ["api"],
         * ["a","b"] gives both in order, and an absent claim gives an empty list rather than null.
         */
        private fun getStringOrArray(obj: JsonObject, claimName: String): List<String> {
            var values: List<String> = emptyList()
            if (obj.has(claimName)) {
                val elem = obj[claimName]
                if (elem.isJsonArray) {
                    val arr = elem.asJsonArray
                    values = ArrayList(arr.size())
                    for (i in 0 until arr.size()) {
                        values.add(arr[i].asString)
                    }
                } else {
                    values = listOf(elem.asString)
                }
            }
            return values
        }

        /**
         * A present claim is read as whole seconds, so a value of 60 becomes Date(60000).
         */
        private fun getDate(obj: JsonObject, claimName: String): Date? {
            if (!obj.has(claimName)) {
                return null
            }
            val elem = obj[claimName]
            // claim holds seconds since the epoch; Date expects milliseconds
            val millis = elem.asLong * 1000
            return Date(millis)
        }

        /**
         * Present values are returned through asString, so a numeric claim comes back as its text.
         */
        private fun getString(obj: JsonObject, claimName: String): String? {
            return if (!obj.has(claimName)) {
                null
            } else {
                val elem = obj[claimName]
                elem.asString
            }
        }
    }
}
