/*
 * Parses comma-separated integers into a set; null or blank yields empty.
 */
package com.jallelio.myzap.domain.extensions

fun String?.toIntSet(): Set<Int> {
    return if (this != null && this.trim().isNotEmpty()) {
        this.split(",").map { it.toInt() }.toSet()
    } else {
        hashSetOf()
    }
}
