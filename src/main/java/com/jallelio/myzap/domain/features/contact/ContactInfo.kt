/*
 * Holds a contact's ContactInfoMono and ContactInfoMicro together as one value.
 */
package com.jallelio.myzap.domain.features.contact

import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMicro
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono

data class ContactInfo(
    val contactInfoMono: ContactInfoMono,
    val contactInfoMicro: ContactInfoMicro
)
