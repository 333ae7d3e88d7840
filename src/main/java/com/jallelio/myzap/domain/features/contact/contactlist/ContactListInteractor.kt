/*
 * Forwards contact list requests to ContactRepository.loadContacts and substitutes a default
 * filter when none is given; nextContacts builds the next request and routes it through
 * getContacts with refresh set to false.
 */
package com.jallelio.myzap.domain.features.contact.contactlist

import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.domain.features.contact.ContactRepository
import io.reactivex.Flowable

class ContactListInteractor(
    private val contactRepository: ContactRepository
) : ContactListUseCases {

    /**
     * Uses the same values as ContactListFilter's own defaults, with an empty filter body.
     */
    private val defaultFilter =
        ContactListFilter(
            0,
            20,
            ContactListFilterBody(),
            ContactListSort(
                ContactListSort.SortBy.ZAP_SCORE,
                ContactListSort.Order.DESC
            )
        )

    override fun getContacts(
        filter: ContactListFilter?,
        refresh: Boolean
    ): Flowable<Resource<ContactInfoList>> {
        return filter?.let {
            contactRepository.loadContacts(it, refresh)
        } ?: contactRepository.loadContacts(defaultFilter, refresh)
    }

    override fun nextContacts(filter: ContactListFilter?, page: Int): Flowable<Resource<ContactInfoList>> {
        val savedFilter = filter ?: defaultFilter
        // Stores (page + 1) * pageSize in page, so page 1 with pageSize 20 sends 40.
        return getContacts(
            savedFilter.copy(
                page = (page + 1) * savedFilter.pageSize
            ),
            false
        )
    }
}
