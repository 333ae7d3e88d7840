/*
 * Gathers one contact's raw data and display-ready strings into a single model. The formatted
 * strings default to empty, and the details and lead info default to null. The location, social
 * media and phone/email lists must always be passed.
 */
package com.jallelio.myzap.domain.features.contact

import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetails
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactLeadInformation
import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocation
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMedia

/**
 * contactPartners is the only list that may be null, so callers must handle both null and empty.
 */
data class ContactInfoUiModel(
    val contactInfoMono: ContactInfoMono,
    val contactDetails:  ContactDetails? = null,
    val contactLocations: List<ContactLocation>,
    val contactSocialMedias: List<ContactSocialMedia>,
    val contactPartners: List<ContactPartner>?,
    val formattedAddress: String = "",
    val contactLeadInfo: ContactLeadInformation? = null,
    val formattedSqFt: String = "",
    val formattedPrice: String = "",
    val formattedPropertyType: String = "",
    val formattedSocialMediaLabels: List<String>,
    val formattedClientType: String = "",
    val contactPhoneEmail: List<ContactPhoneEmail>
) {

    /**
     * Read through from contactInfoMono on each access; it is null whenever contactAddress is
     * null.
     */
    val emailAddresses: List<EmailAddress>?
        get() = contactInfoMono.contactAddress?.emailAddress

}
