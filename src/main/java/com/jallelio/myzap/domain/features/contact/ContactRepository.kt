/*
 * Declares the contact data source: a filtered contact list and a single contact by client agent
 * id, each delivered as a Flowable stream of Resource-wrapped results.
 */
package com.jallelio.myzap.domain.features.contact

import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono
import com.jallelio.myzap.domain.features.contact.contactlist.ContactInfoList
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListFilter

import io.reactivex.Flowable

interface ContactRepository {

    /**
     * The shouldFetch default of false still lets the implementation refetch on its own rules.
     */
    fun loadContacts(filter: ContactListFilter, shouldFetch: Boolean = false): Flowable<Resource<ContactInfoList>>

    fun loadContactInfo(clientAgentId: Long): Flowable<Resource<ContactInfoMono>>

}
