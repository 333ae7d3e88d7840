/*
 * Describes the Retrofit HTTP API for contact partners, one endpoint per repository operation, but
 * with ApiResponse instead of Resource; the list uses a clientAgentId query parameter, and update
 * and delete address one partner by its guid in the path.
 */
package com.jallelio.myzap.domain.features.contact.contactpartner

import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Status

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ContactPartnerService {

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path, whereas
     * the slash-prefixed paths below resolve from the host root.
     */
    @GET("api/contact-partners")
    fun getContactPartners(@Query("clientAgentId") clientAgentId: String): Flowable<ApiResponse<List<ContactPartner>>>

    @POST("/api/contact-partners")
    fun saveContactPartner(@Body contactPartner: ContactPartner): Flowable<ApiResponse<ContactPartner>>

    /**
     * The guid picks the target, and the whole partner object is sent as the request body.
     */
    @PUT("/api/contact-partners/{guid}")
    fun updateContactPartner(
            @Path("guid") guid: String,
            @Body contactPartner: ContactPartner
    ): Flowable<ApiResponse<ContactPartner>>

    @DELETE("/api/contact-partners/{guid}")
    fun deleteContactPartner(@Path("guid") guid: String): Flowable<ApiResponse<Status>>

}
