/*
 * Carries a contact's id together with its details, partners, locations and social media.
 */
package com.jallelio.myzap.domain.features.contact.contactdisplay

import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetails
import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocation
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMedia

/**
 * Only id must be given. contactDetails defaults to an empty ContactDetails and is null only when
 * passed as null, and the three lists default to empty.
 */
data class ContactInfoMicro(
        val id: String,
        val contactDetails: ContactDetails? = ContactDetails(),
        val contactPartners: List<ContactPartner> = emptyList(),
        val contactLocations: List<ContactLocation> = emptyList(),
        val contactSocialMedias: List<ContactSocialMedia> = emptyList()
)
