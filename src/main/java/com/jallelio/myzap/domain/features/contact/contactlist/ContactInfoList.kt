/*
 * Pairs one page of contacts with totalCount, the full number of matching contacts.
 */
package com.jallelio.myzap.domain.features.contact.contactlist

import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono

data class ContactInfoList(
    val data: List<ContactInfoMono>,
    val totalCount: Int
)
