/*
 * Implements the contact display use case by handing every call straight to the injected
 * repository, unchanged and in the same argument order, and returns the repository's Flowable as
 * is. It adds no caching, mapping or threading of its own, so loading and error states come from
 * the repository's Resource stream. The four updateContact overloads mirror the repository's four.
 * The variant is chosen by whether notes, shareLeads or both are given.
 */
package com.jallelio.myzap.domain.features.contact.contactdisplay

import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.domain.features.ShareLeads
import com.jallelio.myzap.domain.features.contact.ContactInfo
import com.jallelio.myzap.domain.features.contact.ContactPhoneEmailUpdate
import com.jallelio.myzap.domain.features.contact.ContactProfileNote
import com.jallelio.myzap.domain.features.contact.ContactZapScoreData
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a single instance per injection component. It holds only the repository reference, so
 * sharing it keeps no per-call state.
 */
@Singleton
class ContactDisplayInteractor @Inject constructor(private val contactInfoDisplayRepository: ContactDisplayRepository): ContactDisplayUseCase {
override fun updateContact(clientAgentId: Long, contactInfoMicro: ContactInfoMicro, contactMonoQueries: Map<String, String>, clientTypeQuery: Map<String, String>, contactPhoneEmail: ContactPhoneEmailUpdate): Flowable<Resource<ContactInfoMicro>> {
        return contactInfoDisplayRepository.updateContact(clientAgentId,contactInfoMicro,contactMonoQueries,clientTypeQuery,contactPhoneEmail)
    }

    /**
     * A literal null for notes still selects this overload over the shareLeads one, because
     * ShareLeads is non-nullable. The null is passed on to the repository unchanged.
     */
    override fun updateContact(clientAgentId: Long, contactInfoMicro: ContactInfoMicro, contactMonoQueries: Map<String, String>, clientTypeQuery: Map<String, String>, contactPhoneEmail: ContactPhoneEmailUpdate, notes: String?): Flowable<Resource<ContactInfoMicro>> {
        return contactInfoDisplayRepository.updateContact(clientAgentId,contactInfoMicro,contactMonoQueries,clientTypeQuery,contactPhoneEmail,notes)
    }

    override fun updateContact(clientAgentId: Long, contactInfoMicro: ContactInfoMicro, contactMonoQueries: Map<String, String>, clientTypeQuery: Map<String, String>, contactPhoneEmail: ContactPhoneEmailUpdate, shareLeads: ShareLeads): Flowable<Resource<ContactInfoMicro>> {
        return contactInfoDisplayRepository.updateContact(clientAgentId, contactInfoMicro,contactMonoQueries, clientTypeQuery, contactPhoneEmail, shareLeads)
    }

    /**
     * Combines both extras. The argument order must stay notes then shareLeads to match the
     * repository signature this forwards to.
     */
    override fun updateContact(clientAgentId: Long, contactInfoMicro: ContactInfoMicro, contactMonoQueries: Map<String, String>, clientTypeQuery: Map<String, String>, contactPhoneEmail: ContactPhoneEmailUpdate, notes: String?, shareLeads: ShareLeads): Flowable<Resource<ContactInfoMicro>> {
     return contactInfoDisplayRepository.updateContact(clientAgentId,contactInfoMicro,contactMonoQueries,clientTypeQuery,contactPhoneEmail,notes,shareLeads)
    }

    override fun loadContactInfo(clientAgentId: Long): Flowable<Resource<ContactInfo>> {
        return contactInfoDisplayRepository.loadContactInfo(clientAgentId)
    }

    override fun loadZapScore(clientAgentId: Long): Flowable<Resource<ContactZapScoreData>> {
        return contactInfoDisplayRepository.loadZapScore(clientAgentId)
    }

    override fun saveContactProfileNote(clientAgentId: Long, profileNote: String): Flowable<Resource<ContactProfileNote>> {
        return contactInfoDisplayRepository.saveContactProfileNote(clientAgentId,profileNote)
    }

}
