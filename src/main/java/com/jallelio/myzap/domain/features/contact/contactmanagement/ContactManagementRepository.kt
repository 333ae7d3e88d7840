/*
 * Declares contact creation and lead sharing, each returning a Flowable of Resource.
 */
package com.jallelio.myzap.domain.features.contact.contactmanagement

import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.domain.features.ShareLeads

import io.reactivex.Flowable

interface ContactManagementRepository {
    fun createContact(contact: ContactCreate): Flowable<Resource<ContactCreateResponse>>

    /**
     * A successful call carries no payload; the Resource holds Unit.
     */
    fun shareLeads(shareLeads: ShareLeads): Flowable<Resource<Unit>>
}
