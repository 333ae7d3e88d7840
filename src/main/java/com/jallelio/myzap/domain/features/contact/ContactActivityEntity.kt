/*
 * Requires an integer viewType; the companion supplies three distinct constant values for it.
 */
package com.jallelio.myzap.domain.features.contact

interface ContactActivityEntity {
    companion object {
        const val SAVED_HOMES = 11
        const val SAVED_SEARCH = 12
        const val VIEWED = 13
    }

    val viewType: Int
}
