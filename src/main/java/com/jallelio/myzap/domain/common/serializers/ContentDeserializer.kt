/*
 * Contract for turning raw text into a string by using a key-to-value dictionary.
 */
package com.jallelio.myzap.domain.common.serializers

interface ContentDeserializer {

    fun deserialize(raw: String, dictionary: Map<String, String>): String
}
