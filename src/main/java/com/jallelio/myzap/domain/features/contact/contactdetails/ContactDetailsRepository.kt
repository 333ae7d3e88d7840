/*
 * Declares the contract for reading, creating, updating and deleting contact details, each call
 * returning a Flowable of Resource-wrapped results rather than the raw ApiResponse of the HTTP
 * service.
 */
package com.jallelio.myzap.domain.features.contact.contactdetails

import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.Query

interface ContactDetailsRepository {
    fun getContactDetails(@Query("clientAgentId") clientAgentId: String): Flowable<Resource<ContactDetails>>

    fun saveContactDetails(@Body contactDetails: ContactDetails): Flowable<Resource<ContactDetails>>

    fun updateContactDetails(@Path("guid") guid: String, @Body contactDetails: ContactDetails):
            Flowable<Resource<ContactDetails>>

    /**
     * Delete yields only a Status, not the removed details.
     */
    fun deleteContactDetails(@Path("guid") guid: String): Flowable<Resource<Status>>
}
