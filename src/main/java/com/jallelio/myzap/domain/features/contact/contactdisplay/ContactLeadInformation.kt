/*
 * Holds optional lead details for one contact, and every field defaults to null.
 */
package com.jallelio.myzap.domain.features.contact.contactdisplay

data class ContactLeadInformation(
    val clientType: String? = null,
    val source: String? = null,
    val contactRelationDesc: String? = null,
    val leadType: String? = null,
    val assignedPersonnelFullName: String? = null,
    val lrSourceName: String? = null
)
