package com.jallelio.myzap.domain.features.contact.contactsocialmedia

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A repository interface that handles access to contact social media data.
 *
 */
interface ContactSocialMediaRepository{
    /**
     * Retrieve a contact's social media data.
     *
     * @return the [Flowable] of the resource for [List<ContactSocialMedia>].
     */
    fun getContactSocialMedia(
            @Query("clientAgentId") clientAgentId: String
    ): Flowable<Resource<List<ContactSocialMedia>>>

    /**
     * Save the given contact social media data to the API.
     *
     * @return the [Flowable] of the resource for [ContactSocialMedia].
     */
    fun saveContactSocialMedia(
            @Body contactSocialMedia: ContactSocialMedia
    ): Flowable<Resource<ContactSocialMedia>>

    /**
     * Update a specific social media given with [guid].
     *
     * @return the [Flowable] of the resource for [ContactSocialMedia].
     */
    fun updateContactSocialMedia(
            @Path("guid") guid: String,
            @Body contactSocialMedia: ContactSocialMedia
    ): Flowable<Resource<ContactSocialMedia>>

    /**
     * Delete a specific social media given with [guid].
     *
     * @return the [Flowable] of the resource for [Status].
     */
    fun deleteContactSocialMedia(@Path("guid") guid: String): Flowable<Resource<Status>>
}
