/*
 * Carries display text for a contact's partner details, with a header, one string per field and
 * one Int visibility per field, for a UI layer to render.
 */
package com.jallelio.myzap.domain.features.contact

/**
 * The visibility Ints have no defaults, so every construction must supply them; the nullable
 * strings still default to empty rather than null.
 */
data class ContactDisplayPartnerInfoUiModel(
    val header: String = "",
    val fullName: String = "",
    val relationship: String? = "",
    val primaryEmail: String? = "",
    val secondaryEmail: String? = "",
    val primaryPhone: String? = "",
    val primaryPhoneType: String? = "",
    val secondaryPhone: String? = "",
    val secondaryPhoneType: String? = "",
    val birthday: String = "",
    val jobTitle: String? = "",
    val companyTitle: String? = "",
    val fullNameVisibility: Int,
    val relationshipVisibility: Int,
    val primaryEmailVisibility: Int,
    val secondaryEmailVisibility: Int,
    val primaryPhoneVisibility: Int,
    val secondaryPhoneVisibility: Int,
    val birthdayVisibility: Int,
    val jobTitleVisibility: Int,
    val companyTitleVisibility: Int
)
