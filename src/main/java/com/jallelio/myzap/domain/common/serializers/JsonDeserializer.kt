/*
 * Contract for reading JSON text into an instance of a requested class.
 */
package com.jallelio.myzap.domain.common.serializers

interface JsonDeserializer {

    fun <T> deserialize(json: String, classOfT: Class<T>): T
}
