/*
 * Wraps the contact repository. createContact sends the new contact and copies the server's
 * clientAgentId into the caller's model, and createContactSharedLead chains a share call after
 * each successful create. The model is changed in place, so the share step reads the id the create
 * step has just stored. Both return Flowables of Resource, so every status the repository emits
 * reaches the caller.
 */
package com.jallelio.myzap.domain.features.contact.contactmanagement

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import com.jallelio.myzap.domain.features.ShareLeads
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Creates contacts; a shared lead is created first and then shared with the agent's team.
 */
class ContactManagementInteractor @Inject constructor(
        private val contactCreateUpdateRepository: ContactManagementRepository
) : ContactManagementUseCase {

    /**
     * The created contact's clientAgentId is copied into the returned model.
     */
    override fun createContact(contact: ContactCreateUiModel): Flowable<Resource<ContactCreateUiModel>> {
        return contactCreateUpdateRepository.createContact(contact.contactCreate)
                .map { resource ->
                    resource.data?.data?.clientAgentId?.let {
                        // The caller's model is changed, not a copy; when the response has no id,
                        // the model keeps its earlier value.
                        contact.contactCreate.clientAgentId = it.toInt()
                    }
                    resource.clone(contact)
                }
    }

    /**
     * Shares the new contact with team userTeamId once it is created; a failed share is reported
     * as an error of the whole call.
     */
    override fun createContactSharedLead(contact: ContactCreateUiModel, userTeamId: String): Flowable<Resource<ContactCreateUiModel>> {
        return createContact(contact)
                .flatMap { resource ->
                    if (resource.status != Status.SUCCESS) {
                        Flowable.just(resource)
                    } else {
                        // The team id is parsed here, so a non-numeric userTeamId throws
                        // NumberFormatException, and the Flowable ends with that error.
                        val shareLeads = ShareLeads(
                                clientAgentIdList = listOf(contact.contactCreate.clientAgentId),
                                shareLeads = true,
                                teamId = userTeamId.toInt()
                        )
                        // The share result's status replaces the create's success, so a failed
                        // share reaches the caller as an error.
                        contactCreateUpdateRepository.shareLeads(shareLeads)
                                .map { it.clone(contact) }
                    }
                }
    }
}
