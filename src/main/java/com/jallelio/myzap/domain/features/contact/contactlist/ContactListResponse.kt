/*
 * Response body whose data holds totalCount, count and the contacts, which Gson reads from the
 * JSON key ContactList.
 */
package com.jallelio.myzap.domain.features.contact.contactlist

import com.google.gson.annotations.SerializedName
import com.syvifen.dragon.core.api.ApiResponseBody
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMono

class ContactListResponse :
    ApiResponseBody<ContactListResponse.Data>() {

    data class Data(
        val totalCount: Int = 0,
        val count: Int = 0,
        @SerializedName("ContactList")
        val list: List<ContactInfoMono> = emptyList()
    )
}
