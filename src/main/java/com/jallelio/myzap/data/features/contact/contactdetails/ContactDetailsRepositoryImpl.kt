/*
 * Implements ContactDetailsRepository by forwarding each call to the injected
 * ContactDetailsService and passing its result through threading() and then convertToResource().
 * Every operation therefore reaches callers as a Flowable of Resource. No state is kept beyond the
 * service reference, and the methods need no particular call order.
 */
package com.jallelio.myzap.data.features.contact.contactdetails

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import com.jallelio.myzap.data.common.threading
import com.jallelio.myzap.domain.extensions.convertToResource
import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetails
import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetailsRepository
import com.jallelio.myzap.domain.features.contact.contactdetails.ContactDetailsService

import io.reactivex.Flowable

import javax.inject.Inject

class ContactDetailsRepositoryImpl @Inject constructor(
    private val contactDetailsService: ContactDetailsService
): ContactDetailsRepository {
    /**
     * Details are keyed by a String clientAgentId here, whereas the contact display endpoints take
     * a Long.
     */
    override fun getContactDetails(clientAgentId: String): Flowable<Resource<ContactDetails>> {
        return contactDetailsService.getContactDetails(clientAgentId)
            .threading().convertToResource()
    }

    override fun saveContactDetails(contactDetails: ContactDetails): Flowable<Resource<ContactDetails>> {
        return contactDetailsService.saveContactDetails(contactDetails)
            .threading().convertToResource()
    }

    /**
     * guid picks the existing record; contactDetails carries the values sent for it.
     */
    override fun updateContactDetails(guid: String, contactDetails: ContactDetails): Flowable<Resource<ContactDetails>> {
        return contactDetailsService.updateContactDetails(guid, contactDetails)
            .threading().convertToResource()
    }

    /**
     * Unlike the other three methods, delete yields a Resource of Status rather than
     * ContactDetails.
     */
    override fun deleteContactDetails(guid: String): Flowable<Resource<Status>> {
        return contactDetailsService.deleteContactDetails(guid)
            .threading().convertToResource()
    }
}
