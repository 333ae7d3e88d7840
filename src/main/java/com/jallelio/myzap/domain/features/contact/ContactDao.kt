/*
 * Declares contact storage access: loading a filtered contact list and looking up one contact by
 * its string clientAgentId both return RxJava Flowable streams, while upserting a list for a given
 * filter returns nothing.
 */
package com.jallelio.myzap.domain.features.contact

import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono
import com.jallelio.myzap.domain.features.contact.contactlist.ContactInfoList
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListFilter
import io.reactivex.Flowable

interface ContactDao {
    fun loadContacts(filter: ContactListFilter): Flowable<ContactInfoList>
    fun upsertContacts(filter: ContactListFilter, contacts: ContactInfoList)
    fun loadContactByClientAgentId(clientAgentId: String): Flowable<ContactInfoMono>
}
