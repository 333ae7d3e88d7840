/*
 * Passes contact partner reads and writes straight to the injected ContactPartnerService and keeps
 * only that reference as state. All four methods share one pattern: call the service, apply
 * threading(), then apply convertToResource(). That last step is what gives the Flowable its
 * Resource elements. Listing is keyed by clientAgentId, update and delete by guid, and save by the
 * partner object alone.
 */
package com.jallelio.myzap.data.features.contact.contactpartner

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import com.jallelio.myzap.data.common.threading
import com.jallelio.myzap.domain.extensions.convertToResource
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartner
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerRepository
import com.jallelio.myzap.domain.features.contact.contactpartner.ContactPartnerService

import io.reactivex.Flowable

import javax.inject.Inject

class ContactPartnerRepositoryImpl @Inject constructor(
    private val contactPartnerService: ContactPartnerService
) : ContactPartnerRepository {

    override fun getContactPartners(clientAgentId: String): Flowable<Resource<List<ContactPartner>>> {
        return contactPartnerService.getContactPartners(clientAgentId = clientAgentId)
            .threading()
            .convertToResource()
    }

    override fun saveContactPartner(contactPartner: ContactPartner): Flowable<Resource<ContactPartner>> {
        return contactPartnerService.saveContactPartner(contactPartner = contactPartner)
            .threading()
            .convertToResource()
    }

    override fun updateContactPartner(
        guid: String,
        contactPartner: ContactPartner
    ): Flowable<Resource<ContactPartner>> {
        // Both the target guid and the replacement contactPartner go to the service unchanged, so
        // any matching between them is left to the service.
        return contactPartnerService.updateContactPartner(guid = guid, contactPartner = contactPartner)
            .threading()
            .convertToResource()
    }

    override fun deleteContactPartner(guid: String): Flowable<Resource<Status>> {
        return contactPartnerService.deleteContactPartner(guid = guid)
            .threading()
            .convertToResource()
    }

}
