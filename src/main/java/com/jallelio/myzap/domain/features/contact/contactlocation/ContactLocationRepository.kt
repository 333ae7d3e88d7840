/*
 * Declares the contact-location operations used by the domain: list by agent id, create, update by
 * guid and delete by guid, each returning a Flowable of Resource rather than the service's
 * ApiResponse.
 */
package com.jallelio.myzap.domain.features.contact.contactlocation

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.Query

interface ContactLocationRepository {
    /**
     * clientAgentId is a String here, while ContactLocation stores it as Int?.
     */
    fun getContactLocations(
            @Query("clientAgentId") clientAgentId: String
    ): Flowable<Resource<List<ContactLocation>>>

    fun saveContactLocation(
            @Body contactLocations: ContactLocation
    ): Flowable<Resource<ContactLocation>>

    fun updateContactLocation(
            @Path("guid") guid: String,
            @Body contactLocation: ContactLocation
    ): Flowable<Resource<ContactLocation>>

    /**
     * Emits a Status in place of the deleted record.
     */
    fun deleteContactLocation(
            @Path("guid") guid: String
    ): Flowable<Resource<Status>>
}
