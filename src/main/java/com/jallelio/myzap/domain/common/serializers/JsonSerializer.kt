/*
 * Contract for writing any value of a generic type as JSON text.
 */
package com.jallelio.myzap.domain.common.serializers

interface JsonSerializer {

    fun <T> serialize(src: T): String
}
