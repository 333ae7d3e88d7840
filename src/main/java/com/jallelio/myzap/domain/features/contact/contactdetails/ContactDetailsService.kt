/*
 * Maps the four contact-details operations onto Retrofit HTTP endpoints, each emitting an
 * ApiResponse through a Flowable; update and delete address a record by its guid in the URL path.
 */
package com.jallelio.myzap.domain.features.contact.contactdetails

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

interface ContactDetailsService {
    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path, unlike
     * the rooted paths below.
     */
    @GET("api/contact-details")
    fun getContactDetails(@Query("clientAgentId") clientAgentId: String): Flowable<ApiResponse<ContactDetails>>

    @POST("/api/contact-details")
    fun saveContactDetails(@Body contactDetails: ContactDetails): Flowable<ApiResponse<ContactDetails>>

    @PUT("/api/contact-details/{guid}")
    fun updateContactDetails(@Path("guid") guid: String, @Body contactDetails: ContactDetails):
            Flowable<ApiResponse<ContactDetails>>

    @DELETE("/api/contact-details/{guid}")
    fun deleteContactDetails(@Path("guid") guid: String): Flowable<ApiResponse<Status>>
}
