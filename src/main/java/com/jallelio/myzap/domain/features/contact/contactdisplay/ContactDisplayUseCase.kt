/*
 * Defines the contact display operations offered to callers and implemented by
 * ContactDisplayInteractor. Every operation returns a Flowable of Resource for the given
 * clientAgentId, matching the repository's contract method for method. Callers pick one of four
 * updateContact overloads depending on whether they also send notes, shareLeads or both.
 */
package com.jallelio.myzap.domain.features.contact.contactdisplay

import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.domain.features.ShareLeads
import com.jallelio.myzap.domain.features.contact.ContactInfo
import com.jallelio.myzap.domain.features.contact.ContactPhoneEmailUpdate
import com.jallelio.myzap.domain.features.contact.ContactProfileNote
import com.jallelio.myzap.domain.features.contact.ContactZapScoreData
import io.reactivex.Flowable

interface ContactDisplayUseCase {

    /**
     * Loads the full ContactInfo, while updates work on the lighter ContactInfoMicro.
     */
    fun loadContactInfo(clientAgentId: Long): Flowable<Resource<ContactInfo>>

    /**
     * Fetches the zap score separately from the contact info, so the two are requested and emitted
     * independently.
     */
    fun loadZapScore(clientAgentId: Long): Flowable<Resource<ContactZapScoreData>>

    fun saveContactProfileNote(clientAgentId: Long, profileNote: String):
            Flowable<Resource<ContactProfileNote>>

    /**
     * All four update overloads share the first five parameters in the same order. Keep them
     * aligned with ContactDisplayRepository and ContactDisplayInteractor when adding one.
     */
    fun updateContact(clientAgentId: Long,
                      contactInfoMicro: ContactInfoMicro,
                      contactMonoQueries: Map<String, String>,
                      clientTypeQuery: Map<String, String>,
                      contactPhoneEmail: ContactPhoneEmailUpdate): Flowable<Resource<ContactInfoMicro>>

    fun updateContact(clientAgentId: Long,
                      contactInfoMicro: ContactInfoMicro,
                      contactMonoQueries: Map<String, String>,
                      clientTypeQuery: Map<String, String>,
                      contactPhoneEmail: ContactPhoneEmailUpdate,
                      notes: String?): Flowable<Resource<ContactInfoMicro>>

    fun updateContact(clientAgentId: Long,
                      contactInfoMicro: ContactInfoMicro,
                      contactMonoQueries: Map<String, String>,
                      clientTypeQuery: Map<String, String>,
                      contactPhoneEmail: ContactPhoneEmailUpdate,
                      shareLeads: ShareLeads): Flowable<Resource<ContactInfoMicro>>

    fun updateContact(clientAgentId: Long,
                      contactInfoMicro: ContactInfoMicro,
                      contactMonoQueries: Map<String, String>,
                      clientTypeQuery: Map<String, String>,
                      contactPhoneEmail: ContactPhoneEmailUpdate,
                      notes: String?,
                      shareLeads: ShareLeads): Flowable<Resource<ContactInfoMicro>>


}
