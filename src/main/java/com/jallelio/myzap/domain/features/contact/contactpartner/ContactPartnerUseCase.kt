/*
 * Exposes the domain's one contact partner query: partners for a client agent, as a Flowable.
 */
package com.jallelio.myzap.domain.features.contact.contactpartner

import com.syvifen.dragon.core.api.Resource

import io.reactivex.Flowable

interface ContactPartnerUseCase {
    fun getContactPartners(clientAgentId: String): Flowable<Resource<List<ContactPartner>>>
}
