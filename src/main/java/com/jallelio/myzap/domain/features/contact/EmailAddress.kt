/*
 * Email contact entry that extends ContactPhoneEmail; both secondary constructors fill the id with
 * an empty string and isDelete with false.
 */
package com.jallelio.myzap.domain.features.contact

data class EmailAddress(
    var contact: String?,
    val contact_type: String,
    val contact_id: String,
    var isDelete: Boolean
): ContactPhoneEmail() {

    constructor(): this(
        contact = "",
        contact_type = "",
        contact_id = "",
        false
    )

    constructor(
        contact: String,
        contact_type: String
    ): this(contact, contact_type, "", false)

    override fun getValueText(): String {
        return contact ?: ""
    }

    fun getContactType(defaultType: String): String {
        // An empty or "Unknown" type falls back to the caller's default, so "Unknown" with default
        // "Work" gives "Work".
        return if (contact_type.isEmpty() || contact_type == "Unknown") defaultType else contact_type
    }
}
