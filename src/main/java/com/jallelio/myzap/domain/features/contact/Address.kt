package com.jallelio.myzap.domain.features.contact

/**
 * The getter filters on every read, so stored duplicates and blank contacts are kept but never
 * exposed.
 */
data class Address(val primaryEmail: String) {
    // Returns only addresses with a non-empty contact, without duplicate contacts
    var emailAddress: List<EmailAddress>? = null
        get() = field?.filter { it.contact.isNullOrEmpty().not() }?.distinctBy { it.contact }
}
