/*
 * Holds one contact location record; every field is mutable and defaults to null.
 */
package com.jallelio.myzap.domain.features.contact.contactlocation

data class ContactLocation(
    var guid: String? = null,
    var clientAgentId: Int? = null,
    var contactGuid: String? = null,
    var location: String? = null
)
