/*
 * Facade that passes objects to the injected JsonSerializer and JSON text to the injected
 * JsonDeserializer, and adds no handling of its own.
 */
package com.jallelio.myzap.domain.common.serializers

import javax.inject.Inject

class Json @Inject constructor(
        private val serializer: JsonSerializer,
        private val deserializer: JsonDeserializer
) {

    fun <T> toJson(src: T): String {
        return serializer.serialize(src)
    }

    fun <T> fromJson(json: String, classOfT: Class<T>): T {
        return deserializer.deserialize(json, classOfT)
    }
}
