/*
 * Serves contacts by building one AbstractQueryResource per call and supplying its hooks: the
 * remote call, the local save, the local load and the decision whether to fetch. The list path
 * maps the service response into a ContactInfoList and upserts it under the same filter that the
 * local load reads. The single-contact path reads from the dao alone.
 */
package com.jallelio.myzap.domain.features.contact

import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.ratelimiters.RateLimiter
import com.syvifen.dragon.corerxjava2.AbstractQueryResource
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono
import com.jallelio.myzap.domain.features.contact.contactlist.ContactInfoList
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListFilter
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListService

import io.reactivex.Flowable

class ContactRepositoryImpl(
    private val rateLimiter: RateLimiter<Any>,
    private val dao: ContactDao,
    private val listService: ContactListService
) : ContactRepository {

    override fun loadContacts(filter: ContactListFilter, shouldFetch: Boolean): Flowable<Resource<ContactInfoList>> = object : AbstractQueryResource<ContactInfoList, ContactInfoList>() {
        override fun createApiCall(): Flowable<ApiResponse<ContactInfoList>> = listService.getContactList(filter).map { response ->
            val contactList = response.body?.data?.list ?: emptyList()
            // A missing count becomes 0, which in turn makes shouldFetch request a fetch.
            val totalCount = response.body?.data?.count ?: 0
             response.copy(ContactInfoList(contactList, totalCount))
        }
        override fun saveToLocal(data: ContactInfoList) {
            // The write is keyed by filter, matching loadFromLocal, so the stream sees it.
            dao.upsertContacts(filter, data)
        }
        override fun loadFromLocal(): Flowable<ContactInfoList> = dao.loadContacts(filter)
        // Fetches when the rate limiter allows this filter, the caller forces it, or the cached
        // total is 0.
        override fun shouldFetch(data: ContactInfoList) = rateLimiter.shouldFetch(filter) || shouldFetch || data.totalCount == 0
    }.toFlowable()

    override fun loadContactInfo(clientAgentId: Long): Flowable<Resource<ContactInfoMono>> = object : AbstractQueryResource<ContactInfoMono, ContactInfoMono>() {
        // There is no remote source here: fetching is turned off and saving does nothing.
        override fun createApiCall(): Flowable<ApiResponse<ContactInfoMono>> {
            return Flowable.empty()
        }
        override fun saveToLocal(data: ContactInfoMono) {
        }
        // The dao looks contacts up by string, so the Long id is converted.
        override fun loadFromLocal(): Flowable<ContactInfoMono> = dao.loadContactByClientAgentId(clientAgentId.toString())
        override fun shouldFetch(data: ContactInfoMono) = false
    }.toFlowable()

}
