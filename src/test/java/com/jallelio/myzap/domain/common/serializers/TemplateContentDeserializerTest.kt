/*
 * Runs the deserializer on text with ${key} placeholders and a map of values; a $ not followed by
 * a brace, as in $5, passes through unchanged.
 */
package com.jallelio.myzap.domain.common.serializers

import org.junit.Assert.assertEquals
import org.junit.Test

class TemplateContentDeserializerTest {

    private val deserializer = TemplateContentDeserializer()

    @Test
    fun placeholdersAreReplacedAndUnknownOnesDropped() {
        assertEquals("Hi Ann, see $5 and !",
            deserializer.deserialize("Hi \${name}, see $5 and \${missing}!", mapOf("name" to "Ann")))
    }

    @Test
    fun unterminatedPlaceholderIsKeptAsItIs() {
        assertEquals("a\${xy", deserializer.deserialize("a\${xy", mapOf("xy" to "1")))
    }

    @Test(expected = IllegalArgumentException::class)
    fun nestedBraceIsRejected() {
        // A second { before the closing brace makes deserialize throw.
        deserializer.deserialize("\${a{b}", emptyMap())
    }
}
