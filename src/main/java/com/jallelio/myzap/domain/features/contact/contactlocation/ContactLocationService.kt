/*
 * Retrofit interface for the contact-location REST endpoints. List, create, update and delete
 * share one resource path, and update and delete put the record's guid in the URL. Every call
 * returns a Flowable of ApiResponse.
 */
package com.jallelio.myzap.domain.features.contact.contactlocation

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

interface ContactLocationService {
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's full path;
     * the slash-prefixed paths below resolve from the host root.
     */
    @GET("api/contact-locations")
    fun getContactLocations(@Query("clientAgentId") clientAgentId: String): Flowable<ApiResponse<List<ContactLocation>>>

    @POST("/api/contact-locations")
    fun saveContactLocation(@Body contactLocation: ContactLocation): Flowable<ApiResponse<ContactLocation>>

    @PUT("/api/contact-locations/{guid}")
    fun updateContactLocation(@Path("guid") guid: String, @Body contactLocation: ContactLocation): Flowable<ApiResponse<ContactLocation>>

    @DELETE("/api/contact-locations/{guid}")
    fun deleteContactLocation(@Path("guid") guid: String): Flowable<ApiResponse<Status>>
}
