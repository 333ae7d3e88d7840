/*
 * Holds one client reminder with optional repeat and annual settings, and derives a display name
 * from the client's name parts.
 */
package com.jallelio.myzap.data.model.contact.reminder

@Deprecated("Use data/model/reminder/Reminder")
data class Reminder(
    val priorityContactId: String,
    val clientAgentId: String? = null,
    val agentId: String? = null,
    val priorityDate: String,
    val reason: String? = null,
    val repeatedDate: Int? = 0,
    val repeatedFrequency: String? = null,
    val clientFirstName: String? = null,
    val clientLastName: String? = null,
    val annual: Boolean = false,
    val repeated: Boolean = false,
) {
    /**
     * Adds the first name plus a space only when it is non-empty, then trims, so first "Ann" with
     * no last name gives "Ann".
     */
    val clientFullName: String?
        get() =
            "${if (clientFirstName.isNullOrEmpty()) "" else "$clientFirstName "}${if (clientLastName.isNullOrEmpty()) "" else clientLastName}".trim()

    companion object {
        const val TIME_FILTER_DUE = "DUE"
        const val TIME_FILTER_UPCOMING = "UPCOMING"
    }
}
