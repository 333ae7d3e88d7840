/*
 * Implements ContactDisplayRepository over the injected ContactDisplayService. Each method turns
 * the service result into a Flowable with toFlowable() and wraps it with convertToResource(), so
 * callers observe Resource values. Only loadZapScore and saveContactProfileNote also call
 * threading(), placing it before the conversion. The four updateContact overloads differ only in
 * whether notes and shareLeads are supplied. Each one forwards its arguments unchanged to the
 * updateContactInfo overload of the same shape. No state is held beyond the service.
 */
package com.jallelio.myzap.data.features.contact.contactdisplay

import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.data.common.threading
import com.jallelio.myzap.domain.extensions.convertToResource
import com.jallelio.myzap.domain.features.ShareLeads
import com.jallelio.myzap.domain.features.contact.ContactInfo
import com.jallelio.myzap.domain.features.contact.ContactPhoneEmailUpdate
import com.jallelio.myzap.domain.features.contact.ContactProfileNote
import com.jallelio.myzap.domain.features.contact.ContactZapScoreData
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayRepository
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactDisplayService
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMicro

import io.reactivex.Flowable

import javax.inject.Inject

class ContactDisplayRepoImpl @Inject constructor(private val contactDisplayService: ContactDisplayService) : ContactDisplayRepository {

    /**
     * threading() is not applied here, so the chain carries only what the service sets up before
     * convertToResource() wraps it.
     */
    override fun loadContactInfo(clientAgentId: Long): Flowable<Resource<ContactInfo>> {
        return contactDisplayService.loadContactInfo(clientAgentId)
                .toFlowable()
                .convertToResource()
    }

    /**
     * threading() sits between toFlowable() and convertToResource(), so it acts on the raw service
     * values before they are wrapped.
     */
    override fun loadZapScore(clientAgentId: Long): Flowable<Resource<ContactZapScoreData>> {
        return contactDisplayService.loadZapScore(clientAgentId)
                .toFlowable()
                .threading()
                .convertToResource()
    }

    /**
     * profileNote is forwarded as given, with no trimming or empty check in this layer.
     */
    override fun saveContactProfileNote(clientAgentId: Long, profileNote: String): Flowable<Resource<ContactProfileNote>> {
        return contactDisplayService.saveContactProfileNote(clientAgentId, profileNote)
                .toFlowable()
                .threading()
                .convertToResource()
    }

    /**
     * This overload takes nullable notes but no shareLeads. A null notes value is passed straight
     * through to the service.
     */
    override fun updateContact(clientAgentId: Long, contactInfoMicro: ContactInfoMicro, contactMonoQueries: Map<String, String>, clientTypeQuery: Map<String, String>, contactPhoneEmail: ContactPhoneEmailUpdate, notes: String?): Flowable<Resource<ContactInfoMicro>> {
        return contactDisplayService.updateContactInfo(clientAgentId, contactInfoMicro, contactMonoQueries, clientTypeQuery, contactPhoneEmail, notes)
                .toFlowable()
                .convertToResource()
    }

    /**
     * This base overload carries neither notes nor shareLeads. Like every updateContact overload,
     * it skips threading().
     */
    override fun updateContact(clientAgentId: Long, contactInfoMicro: ContactInfoMicro, contactMonoQueries: Map<String, String>, clientTypeQuery: Map<String, String>, contactPhoneEmail: ContactPhoneEmailUpdate): Flowable<Resource<ContactInfoMicro>> {
        return contactDisplayService.updateContactInfo(clientAgentId, contactInfoMicro, contactMonoQueries, clientTypeQuery, contactPhoneEmail)
                .toFlowable()
                .convertToResource()
    }

    /**
     * This fullest overload carries both the nullable notes and shareLeads.
     */
    override fun updateContact(clientAgentId: Long, contactInfoMicro: ContactInfoMicro, contactMonoQueries: Map<String, String>, clientTypeQuery: Map<String, String>, contactPhoneEmail: ContactPhoneEmailUpdate, notes: String?, shareLeads: ShareLeads): Flowable<Resource<ContactInfoMicro>> {
        return contactDisplayService.updateContactInfo(clientAgentId, contactInfoMicro, contactMonoQueries, clientTypeQuery, contactPhoneEmail, notes, shareLeads)
                .toFlowable()
                .convertToResource()
    }

    /**
     * This overload takes shareLeads without notes. ShareLeads and String? are different types, so
     * Kotlin resolves it apart from the notes-only overload.
     */
    override fun updateContact(clientAgentId: Long, contactInfoMicro: ContactInfoMicro, contactMonoQueries: Map<String, String>, clientTypeQuery: Map<String, String>, contactPhoneEmail: ContactPhoneEmailUpdate, shareLeads: ShareLeads): Flowable<Resource<ContactInfoMicro>> {
        return contactDisplayService.updateContactInfo(clientAgentId, contactInfoMicro, contactMonoQueries, clientTypeQuery, contactPhoneEmail, shareLeads)
                .toFlowable()
                .convertToResource()
    }
}
