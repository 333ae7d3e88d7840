/*
 * Describes the remote calls behind contact display: loading a contact, loading its zap score,
 * saving a profile note and updating a contact. Unlike the repository and use case, each method
 * returns a Single of ApiResponse, so one call yields one response rather than a stream of
 * Resource states. The update method is named updateContactInfo here and has the same four
 * overloads as the repository's updateContact.
 */
package com.jallelio.myzap.domain.features.contact.contactdisplay

import com.syvifen.dragon.core.api.ApiResponse
import com.jallelio.myzap.domain.features.ShareLeads
import com.jallelio.myzap.domain.features.contact.ContactInfo
import com.jallelio.myzap.domain.features.contact.ContactPhoneEmailUpdate
import com.jallelio.myzap.domain.features.contact.ContactProfileNote
import com.jallelio.myzap.domain.features.contact.ContactZapScoreData
import io.reactivex.Single

interface ContactDisplayService {

    fun loadContactInfo(clientAgentId: Long): Single<ApiResponse<ContactInfo>>

    fun loadZapScore(clientAgentId: Long): Single<ApiResponse<ContactZapScoreData>>

    fun saveContactProfileNote(clientAgentId: Long, profileNote: String): Single<ApiResponse<ContactProfileNote>>

    /**
     * Takes the same five parameters in the same order as the repository's base update, so those
     * arguments can be forwarded here one to one.
     */
    fun updateContactInfo(clientAgentId: Long,
                          contactInfoMicro: ContactInfoMicro,
                          contactMonoQueries: Map<String, String>,
                          clientTypeQuery: Map<String, String>,
                          contactPhoneEmail: ContactPhoneEmailUpdate):
            Single<ApiResponse<ContactInfoMicro>>

    fun updateContactInfo(clientAgentId: Long,
                          contactInfoMicro: ContactInfoMicro,
                          contactMonoQueries: Map<String, String>,
                          clientTypeQuery: Map<String, String>,
                          contactPhoneEmail: ContactPhoneEmailUpdate,
                          notes: String?):
            Single<ApiResponse<ContactInfoMicro>>

    fun updateContactInfo(clientAgentId: Long,
                          contactInfoMicro: ContactInfoMicro,
                          contactMonoQueries: Map<String, String>,
                          clientTypeQuery: Map<String, String>,
                          contactPhoneEmail: ContactPhoneEmailUpdate,
                          shareLeads: ShareLeads):
            Single<ApiResponse<ContactInfoMicro>>

    /**
     * The fullest variant. The other three are this one with notes, shareLeads, or both left out,
     * though notes may also be null here.
     */
    fun updateContactInfo(clientAgentId: Long,
                          contactInfoMicro: ContactInfoMicro,
                          contactMonoQueries: Map<String, String>,
                          clientTypeQuery: Map<String, String>,
                          contactPhoneEmail: ContactPhoneEmailUpdate,
                          notes: String?,
                          shareLeads: ShareLeads):
            Single<ApiResponse<ContactInfoMicro>>

}
