/*
 * Routes contact social media requests to the injected ContactSocialMediaService and stores
 * nothing but that reference. Every method wraps the service stream the same way: threading()
 * first, then convertToResource(). The result is a Flowable of Resource values that callers
 * subscribe to. The fetch returns a list for one clientAgentId, save and update return a single
 * entry, and delete returns a Status.
 */
package com.jallelio.myzap.data.features.contact.contactsocialmedia

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import com.jallelio.myzap.data.common.threading
import com.jallelio.myzap.domain.extensions.convertToResource
import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMedia
import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMediaRepository
import com.jallelio.myzap.domain.features.contact.contactsocialmedia.ContactSocialMediaService

import io.reactivex.Flowable

import javax.inject.Inject

class ContactSocialMediaRepositoryImpl @Inject constructor(
    private val contactSocialMediaService: ContactSocialMediaService
) : ContactSocialMediaRepository {

    /**
     * Lookup here is by clientAgentId, whereas update and delete address a single entry by its
     * guid.
     */
    override fun getContactSocialMedia(clientAgentId: String): Flowable<Resource<List<ContactSocialMedia>>> {
        return contactSocialMediaService.getContactSocialMedia(clientAgentId = clientAgentId)
            .threading()
            .convertToResource()
    }

    override fun saveContactSocialMedia(contactSocialMedia: ContactSocialMedia): Flowable<Resource<ContactSocialMedia>> {
        return contactSocialMediaService.saveContactSocialMedia(contactSocialMedia = contactSocialMedia)
            .threading()
            .convertToResource()
    }

    override fun updateContactSocialMedia(
        guid: String,
        contactSocialMedia: ContactSocialMedia
    ): Flowable<Resource<ContactSocialMedia>> {
        // The guid names the existing entry, and contactSocialMedia supplies the values to store
        // under it.
        return contactSocialMediaService.updateContactSocialMedia(guid = guid, contactSocialMedia = contactSocialMedia)
            .threading()
            .convertToResource()
    }

    override fun deleteContactSocialMedia(guid: String): Flowable<Resource<Status>> {
        return contactSocialMediaService.deleteContactSocialMedia(guid = guid)
            .threading()
            .convertToResource()
    }

}
