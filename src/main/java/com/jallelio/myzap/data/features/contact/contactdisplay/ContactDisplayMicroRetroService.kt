/*
 * Declares Retrofit endpoints that read and write a contact through the contact-management-update
 * v1 API; each call emits a single ApiResponse through a Single.
 */
package com.jallelio.myzap.data.features.contact.contactdisplay

import com.syvifen.dragon.core.api.ApiResponse
import com.jallelio.myzap.domain.features.contact.contactdisplay.ContactInfoMicro

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ContactDisplayMicroRetroService {

    /**
     * Retrofit substitutes clientAgentId into the {clientAgentId} path segment.
     */
    @GET("/contact-management-update/v1/contact/{clientAgentId}")
    fun loadContactMicro(@Path("clientAgentId") clientAgentId: Long): Single<ApiResponse<ContactInfoMicro>>

    /**
     * Sends the whole ContactInfoMicro as the request body and expects a ContactInfoMicro back.
     */
    @POST("/contact-management-update/v1/contact")
    fun updateContactMicro(@Body contactInfoMicro: ContactInfoMicro): Single<ApiResponse<ContactInfoMicro>>
}
