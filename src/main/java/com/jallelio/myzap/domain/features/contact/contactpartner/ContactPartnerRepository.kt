/*
 * Declares the contact partner data operations the domain depends on: list by client agent,
 * create, update by guid and delete, each as a Flowable of Resource results.
 */
package com.jallelio.myzap.domain.features.contact.contactpartner

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status

import io.reactivex.Flowable

interface ContactPartnerRepository {
    fun getContactPartners(clientAgentId: String): Flowable<Resource<List<ContactPartner>>>
    fun saveContactPartner(contactPartner: ContactPartner): Flowable<Resource<ContactPartner>>
    fun updateContactPartner(guid: String, contactPartner: ContactPartner): Flowable<Resource<ContactPartner>>
    /**
     * Delete yields a Status rather than the removed partner.
     */
    fun deleteContactPartner(guid: String): Flowable<Resource<Status>>
}
