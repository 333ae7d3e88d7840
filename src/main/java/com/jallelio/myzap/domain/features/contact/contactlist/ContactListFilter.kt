/*
 * Describes one contact list request with its paging, filter criteria and sort, which defaults to
 * ZAP_SCORE descending.
 */
package com.jallelio.myzap.domain.features.contact.contactlist

data class ContactListFilter(

    //pagination model
    val page: Int = 0,
    val pageSize: Int = 20,

    val filter: ContactListFilterBody,
    val sort: ContactListSort = ContactListSort(
        ContactListSort.SortBy.ZAP_SCORE,
        ContactListSort.Order.DESC
    )
)
