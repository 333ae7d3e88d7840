/*
 * Sends contact creation and lead sharing requests to the injected ContactManagementService and
 * returns each as a Flowable of Resource values. createContact inserts a check ahead of the shared
 * threading() and convertToResource() steps and turns any response that fails it into an error.
 * shareLeads passes straight through those two steps with no check.
 */
package com.jallelio.myzap.data.features.contact.createupdate

import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.data.common.threading
import com.jallelio.myzap.domain.extensions.convertToResource
import com.jallelio.myzap.domain.features.ShareLeads
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreate
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactCreateResponse
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementRepository
import com.jallelio.myzap.domain.features.contact.contactmanagement.ContactManagementService

import io.reactivex.Flowable

import javax.inject.Inject

class ContactManagementRepositoryImpl @Inject constructor(
    private val contactCreateUpdateService: ContactManagementService
) : ContactManagementRepository {

    override fun createContact(contact: ContactCreate): Flowable<Resource<ContactCreateResponse>> {
        return contactCreateUpdateService.createContact(contact)
            .flatMap {
                // Only a successful response with data and a "success" status counts as created
                if (it.isSuccessful && it.body?.data != null && it.body?.status != null && it.body?.status.equals("success")) {
                    return@flatMap Flowable.just(it)
                } else {
                    // The Throwable carries no message; it is raised before threading() and
                    // convertToResource(), so it flows through them like any upstream error.
                    return@flatMap Flowable.error(Throwable())
                }
            }
            .threading()
            .convertToResource()
    }

    override fun shareLeads(shareLeads: ShareLeads): Flowable<Resource<Unit>> {
        return contactCreateUpdateService.shareLeads(shareLeads = shareLeads)
            .threading()
            .convertToResource()
    }

}
