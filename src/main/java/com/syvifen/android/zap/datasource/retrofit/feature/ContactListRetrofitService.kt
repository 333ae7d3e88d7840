/*
 * Adapts ContactListService to a Retrofit-generated client, sending the filter body as the POST
 * body and the paging and sorting as query parameters.
 */
package com.syvifen.android.zap.datasource.retrofit.feature

import com.syvifen.dragon.core.api.ApiResponse
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListFilter
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListFilterBody
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListResponse
import com.jallelio.myzap.domain.features.contact.contactlist.ContactListService

import io.reactivex.Flowable

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal class ContactListRetrofitService(retrofit: Retrofit) : ContactListService {
    private val original = retrofit.create(Original::class.java)

    override fun getContactList(filter: ContactListFilter): Flowable<ApiResponse<ContactListResponse>> {
        // page goes to beginRow and pageSize to numberPerPage. The sort field and order are sent
        // as their value strings.
        return original.getContactList(filter.filter, filter.page, filter.pageSize, filter.sort.sortBy.value, filter.sort.order.value)
    }

    private interface Original {
        /**
         * The path has no leading slash, so Retrofit resolves it under the base URL's path.
         */
        @POST("controller/dashboard/contact/advContactSearch")
        fun getContactList(@Body filterBody: ContactListFilterBody, @Query("beginRow") rowBegin: Int, @Query("numberPerPage") resultPerPage: Int, @Query("sortField") sortField: String, @Query("sortOrder") sortOrder: String): Flowable<ApiResponse<ContactListResponse>>
    }
}
