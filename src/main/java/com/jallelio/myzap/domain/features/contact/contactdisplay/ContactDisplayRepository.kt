/*
 * Declares the data source that the display interactor reads and writes contacts through, keyed by
 * clientAgentId. Each call returns a Flowable of Resource wrapping the loaded or saved model.
 * Updating comes in four overloads that share the same five leading parameters and add notes,
 * shareLeads, or both in that order.
 */
package com.jallelio.myzap.domain.features.contact.contactdisplay

import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.domain.features.ShareLeads
import com.jallelio.myzap.domain.features.contact.ContactInfo
import com.jallelio.myzap.domain.features.contact.ContactPhoneEmailUpdate
import com.jallelio.myzap.domain.features.contact.ContactProfileNote
import com.jallelio.myzap.domain.features.contact.ContactZapScoreData
import io.reactivex.Flowable

interface ContactDisplayRepository {

    fun loadContactInfo(clientAgentId: Long): Flowable<Resource<ContactInfo>>

    fun loadZapScore(clientAgentId: Long): Flowable<Resource<ContactZapScoreData>>

    /**
     * Saves a profile note given as a plain string and emits the stored note.
     */
    fun saveContactProfileNote(clientAgentId: Long, profileNote: String): Flowable<Resource<ContactProfileNote>>

    /**
     * Base update: sends the partial contact together with the two query maps and the phone and
     * email changes, and emits the updated ContactInfoMicro.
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

    /**
     * Notes stay nullable here too, so a caller can send shareLeads without notes through this
     * overload by passing null.
     */
    fun updateContact(clientAgentId: Long,
                      contactInfoMicro: ContactInfoMicro,
                      contactMonoQueries: Map<String, String>,
                      clientTypeQuery: Map<String, String>,
                      contactPhoneEmail: ContactPhoneEmailUpdate,
                      notes: String?,
                      shareLeads: ShareLeads): Flowable<Resource<ContactInfoMicro>>

}
