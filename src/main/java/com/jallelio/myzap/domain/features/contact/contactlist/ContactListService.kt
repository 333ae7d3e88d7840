/*
 * Declares the call that sends a ContactListFilter and returns a Flowable of ContactListResponse.
 */
package com.jallelio.myzap.domain.features.contact.contactlist

import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.Flowable

interface ContactListService {
    fun getContactList(
        filter: ContactListFilter
    ): Flowable<ApiResponse<ContactListResponse>>
}
