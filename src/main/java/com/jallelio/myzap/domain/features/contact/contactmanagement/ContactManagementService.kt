/*
 * Retrofit interface that posts to two controller endpoints, one that creates a contact and one
 * that shares leads. Each argument is sent as the request body, and the results come back as
 * ApiResponse.
 */
package com.jallelio.myzap.domain.features.contact.contactmanagement

import com.syvifen.dragon.core.api.ApiResponse
import com.jallelio.myzap.domain.features.ShareLeads

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface ContactManagementService {
    @POST("controller/management/contact/new")
    fun createContact(@Body contact: ContactCreate): Flowable<ApiResponse<ContactCreateResponse>>

    @POST("controller/dashboard/admin/team/shareLeads")
    fun shareLeads(@Body shareLeads: ShareLeads): Flowable<ApiResponse<Unit>>
}
