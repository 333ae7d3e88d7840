/*
 * Caches contact lists in memory, keyed by the filter that produced them. upsertContacts stores a
 * list, loadContacts reads it back, and single contacts are found by scanning every cached list.
 */
package com.jallelio.myzap.domain.features.contact

import com.syvifen.dragon.core.ResourceException
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono
import com.jallelio.myzap.domain.features.contact.contactlist.ContactInfoList
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListFilter
import io.reactivex.Flowable

class ContactListInMemoryDao : ContactDao {

    private val contacts: MutableMap<ContactListFilter, ContactInfoList> = mutableMapOf()

    override fun loadContactByClientAgentId(clientAgentId: String): Flowable<ContactInfoMono> {
        // Returns the first match found; a contact cached under several filters comes from
        // whichever list iteration reaches first.
        contacts.forEach { (_, contacts) ->
            val contact = contacts.data.find { "${it.clientAgentId}" == clientAgentId }
            if (contact != null) return Flowable.just(contact)
        }
        // Emits resourceNotFound when no cached list holds the id, including before any upsert.
        return Flowable.error<ContactInfoMono>(ResourceException.resourceNotFound(
            resourceId = clientAgentId,
            dataSourceName = "ContactListInMemoryDao"
        ))
    }

    override fun loadContacts(filter: ContactListFilter): Flowable<ContactInfoList> {
        val cached = contacts[filter]
        // An uncached filter yields an empty list with 0 rather than an error.
        return if (cached == null) Flowable.just(ContactInfoList(emptyList(), 0))
        else Flowable.just(cached)
    }

    override fun upsertContacts(filter: ContactListFilter, contacts: ContactInfoList) {
        // Overwrites any list already stored under an equal filter.
        this.contacts[filter] = contacts
    }

}
