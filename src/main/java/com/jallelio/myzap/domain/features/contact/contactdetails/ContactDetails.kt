/*
 * Carries one set of contact details as the body sent to and returned by the contact-details
 * calls.
 */
package com.jallelio.myzap.domain.features.contact.contactdetails

/**
 * Every field is nullable and defaults to null, so instances can start empty and be filled in
 * later.
 */
data class ContactDetails(
    var clientAgentId: Int? = null,
    var contactGuid: String? = null,
    var isoBirthday: String? = null,
    var isoAnniversaryDate: String? = null,
    var birthday: String? = null,
    var anniversaryDate: String? = null,
    var jobTitle: String? = null,
    var companyTitle: String? = null,
    var propertyType: String? = null,
    var bedCount: Int? = null,
    var bathCount: Int? = null,
    var minSqFootage: Int? = null,
    var maxSqFootage: Int? = null,
    var timeFrame: String? = null,
    var minPriceRange: Int? = null,
    var maxPriceRange: Int? = null
)
