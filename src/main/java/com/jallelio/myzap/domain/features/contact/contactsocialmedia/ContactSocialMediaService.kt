package com.jallelio.myzap.domain.features.contact.contactsocialmedia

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

/**
 * A REST API for contact social media CRUD operations.
 *
 */
interface ContactSocialMediaService {
    /**
     * Retrieves contact social media data from the API.
     *
     * @return the [Flowable] of the response for [ApiResponse<List<ContactSocialMedia>>].
     */
    @GET("api/contact-social-media")
    fun getContactSocialMedia(
            @Query("clientAgentId") clientAgentId: String
    ): Flowable<ApiResponse<List<ContactSocialMedia>>>

    /**
     * Saves the specific contact social media data to the API.
     *
     * @param contactSocialMedia the contact social media data to save.
     * @return the [Flowable] of the response for [ContactSocialMedia].
     */
    @POST("/api/contact-social-media")
    fun saveContactSocialMedia(
            @Body contactSocialMedia: ContactSocialMedia
    ): Flowable<ApiResponse<ContactSocialMedia>>

    /**
     * Updates specific social media given with [guid].
     *
     * @param contactSocialMedia the contact's social media data to save.
     * @return the [Flowable] of the response for [ContactSocialMedia].
     */
    @PUT("/api/contact-social-media/{guid}")
    fun updateContactSocialMedia(
            @Path("guid") guid: String,
            @Body contactSocialMedia: ContactSocialMedia
    ): Flowable<ApiResponse<ContactSocialMedia>>

    /**
     * Deletes specific social media given with [guid].
     *
     * @return the [Flowable] of the response for [Status].
     */
    @DELETE("/api/contact-social-media/{guid}")
    fun deleteContactSocialMedia(@Path("guid") guid: String): Flowable<ApiResponse<Status>>
}
