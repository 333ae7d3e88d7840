/*
 * Holds a profile-note flag as text; any value containing "true" counts as set.
 */
package com.jallelio.myzap.domain.features.contact

data class ContactProfileNote(
        val updateProfileNote: String
) {
    fun isUpdateProfileNote(): Boolean {
        return updateProfileNote.contains("true")
    }
}
