/*
 * Wraps one ContactInfoMono as the contact payload of a response.
 */
package com.jallelio.myzap.domain.features.contact

import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono

data class ContactInfoResponse(val contactInfo: ContactInfoMono)
