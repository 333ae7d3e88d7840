/*
 * Implements the contact partner use case by handing each call to the injected repository, so any
 * status wrapping in the Resource comes from the repository.
 */
package com.jallelio.myzap.domain.features.contact.contactpartner

import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.domain.common.Mapper

import io.reactivex.Flowable

import javax.inject.Inject

class ContactPartnerInteractor @Inject constructor(
    private val contactPartnerRepository: ContactPartnerRepository,
    private val mapper: Mapper<ContactPartnerUiModel, ContactPartner>
) : ContactPartnerUseCase {
    /**
     * No mapping, threading or caching happens here; subscribers get the repository's Flowable
     * unchanged.
     */
    override fun getContactPartners(clientAgentId: String): Flowable<Resource<List<ContactPartner>>> {
        return contactPartnerRepository.getContactPartners(clientAgentId)
    }

}
