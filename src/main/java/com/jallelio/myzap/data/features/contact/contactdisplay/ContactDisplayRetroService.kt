/*
 * Declares the Retrofit endpoints behind the contact display data. Each returns a Single that
 * emits the decoded ApiResponse once per call. Reads come from the contact information and zap
 * score endpoints. Writes go to the profile note, personal detail, account info and contact info
 * endpoints. Paths without a leading slash resolve under the base URL's path, while paths starting
 * with a slash resolve from the host root.
 */
package com.jallelio.myzap.data.features.contact.contactdisplay

import com.syvifen.dragon.core.api.ApiResponse
import com.jallelio.myzap.data.model.Response
import com.jallelio.myzap.domain.features.contact.ContactInfoResponse
import com.jallelio.myzap.domain.features.contact.ContactPhoneEmailUpdate
import com.jallelio.myzap.domain.features.contact.ContactProfileNote
import com.jallelio.myzap.domain.features.contact.ContactZapScoreData

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Contact Display endpoints
 */
interface ContactDisplayRetroService {

    @GET("controller/dashboard/contact/information")
    fun loadContactMono(@Query("clientAgentId") clientAgentId: Long): Single<ApiResponse<Response<ContactInfoResponse>>>

    @GET("controller/dashboard/followUpContact/getZapScoreData/{clientAgentId}")
    fun loadZapScore(@Path("clientAgentId") clientAgentId: Long): Single<ApiResponse<ContactZapScoreData>>

    @POST("controller/dashboard/contact/profile/note")
    fun saveContactProfileNote(@Query("clientAgentId") clientAgentId: Long, @Query("profileNote") profileNote: String): Single<ApiResponse<ContactProfileNote>>

    /**
     * Every map entry becomes a query parameter. The Void type parameter means only the Response
     * wrapper itself carries data back.
     */
    @POST("/controller/dashboard/contact/personalDetail")
    fun updateContactDetail(@QueryMap queryParams: Map<String, String?>): Single<ApiResponse<Response<Void>>>

    @POST("/controller/dashboard/contact/account/info")
    fun updateClientType(@QueryMap queryParams: Map<String, String>): Single<ApiResponse<Response<Void>>>

    @POST("/controller/dashboard/contact/contactInfo")
    fun updateContactPhoneEmail(@Body contact: ContactPhoneEmailUpdate): Single<ApiResponse<Response<ContactPhoneEmailUpdate>>>
}
