package com.jallelio.myzap.domain.common.serializers

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialDescriptor
import kotlinx.serialization.Serializer
import kotlinx.serialization.internal.StringDescriptor

/**
 * Dates are written as "dd/MM/yyyy HH:mm:ss.SSS" text, and are read back from that text or from
 * numeric epoch strings.
 */
@Serializer(forClass = Date::class)
object DateMilliSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor = StringDescriptor

    /**
     * SimpleDateFormat holds mutable state, and this one instance is shared by every serialize
     * call.
     */
    private val df: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS")

    override fun serialize(output: Encoder, obj: Date) {
        val content = df.format(obj)
        output.encodeString(content)
    }

    /**
     * A string that is not a number is parsed as "dd/MM/yyyy HH:mm:ss.SSS" text.
     */
    override fun deserialize(input: Decoder): Date {
        val content = input.decodeString()
        // Scales 10 to 12 digit timestamps up to milliseconds
        val milli = when (content.length) {
            // Ten digits are epoch seconds: "1500000000" becomes 1500000000000 ms.
            10 -> content.toLong() * 1_000
            11 -> content.toLong() * 100
            12 -> content.toLong() * 10
            else -> content.toLongOrNull() ?: df.parse(content).time
        }
        return Date(milli)
    }
}
