/*
 * Forwards every list, save, update and delete call for contact locations to the injected
 * ContactLocationService and holds no state besides that reference. Each of the four methods runs
 * the same chain in the same order: threading() on the service stream, then convertToResource().
 * That chain is how the returned Flowable comes to carry Resource values. Delete is the only call
 * whose Resource holds a Status instead of location data.
 */
package com.jallelio.myzap.data.features.contact.contactlocation

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import com.jallelio.myzap.data.common.threading
import com.jallelio.myzap.domain.extensions.convertToResource
import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocation
import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocationRepository
import com.jallelio.myzap.domain.features.contact.contactlocation.ContactLocationService

import io.reactivex.Flowable

import javax.inject.Inject

class ContactLocationRepositoryImpl @Inject constructor(
    private val contactLocationService: ContactLocationService
) : ContactLocationRepository {

    override fun getContactLocations(clientAgentId: String): Flowable<Resource<List<ContactLocation>>> {
        return contactLocationService.getContactLocations(clientAgentId = clientAgentId)
            .threading()
            .convertToResource()
    }

    override fun saveContactLocation(contactLocation: ContactLocation): Flowable<Resource<ContactLocation>> {
        return contactLocationService.saveContactLocation(contactLocation = contactLocation)
            .threading()
            .convertToResource()
    }

    override fun updateContactLocation(
        guid: String,
        contactLocation: ContactLocation
    ): Flowable<Resource<ContactLocation>> {
        // The guid picks the record to change, while contactLocation carries the new values; both
        // are passed to the service by name.
        return contactLocationService.updateContactLocation(guid = guid, contactLocation = contactLocation)
            .threading()
            .convertToResource()
    }

    override fun deleteContactLocation(guid: String): Flowable<Resource<Status>> {
        return contactLocationService.deleteContactLocation(guid = guid)
            .threading()
            .convertToResource()
    }

}
