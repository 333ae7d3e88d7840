/*
 * Holds one contact partner record as nullable, mutable fields, so an object can be filled in step
 * by step; the same class is the service's request and response body and sits inside the UI model.
 */
package com.jallelio.myzap.domain.features.contact.contactpartner

/**
 * Every property defaults to null, so ContactPartner() is valid, and data-class equality compares
 * all sixteen fields.
 */
data class ContactPartner(
        var guid: String? = null,
        var clientAgentId: Int? = null,
        var contactGuid: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var relationship: String? = null,
        var primaryEmail: String? = null,
        var secondaryEmail: String? = null,
        var primaryPhone: String? = null,
        var primaryPhoneType: String? = null,
        var secondaryPhone: String? = null,
        var secondaryPhoneType: String? = null,
        var isoBirthday: String? = null,
        var birthday: String? = null,
        var jobTitle: String? = null,
        var companyTitle: String? = null
)
