/*
 * Maps an input string to an output string using a name-to-value dictionary.
 */
package com.syvifen.dragon.core.serializers

/**
 * Content deserializer
 */
interface ContentDeserializer {
    fun deserialize(s: String, dictionary: Map<String, String>): String
}
