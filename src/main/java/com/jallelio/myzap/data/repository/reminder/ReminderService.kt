/*
 * Retrofit interface for the agentreminder endpoints. It fetches one reminder by id or a filtered
 * list, updates with PUT, creates with POST and deletes by id. Completion is requested either by
 * reminder id or by an agent id plus a client agent id.
 */
package com.jallelio.myzap.data.repository.reminder

import com.jallelio.myzap.data.model.reminder.Reminder
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReminderService {
    @GET("agentreminder/{id}")
    fun getReminder(@Path("id") id: String): Single<Response<Reminder>>

    /**
     * The default values apply only to Kotlin callers, and null query values are omitted from the
     * URL.
     */
    @GET("agentreminder/filtered")
    fun getReminders(@Query("agentId") agentId: Int?=null, @Query("timeFrameType") typeFrame: String = "DUE", @Query("searchParam") searchParam: String? = null, @Query("clientAgentId") clientAgentIds: List<Int>?=null): Single<Response<List<Reminder>>>

    /**
     * Update and create share one path and differ only by HTTP verb. In both, the reminder is
     * serialized as the request body.
     */
    @PUT("agentreminder/")
    fun updateReminder(@Body reminder: Reminder): Single<Response<Reminder>>

    @POST("agentreminder/")
    fun createReminder(@Body reminder: Reminder): Single<Response<Reminder>>

    @DELETE("agentreminder/{id}")
    fun deleteReminder(@Path("id") id: String): Single<Response<Void>>

    @PUT("agentreminder/complete/{id}")
    fun completeReminder(@Path("id") id: String): Single<Response<Reminder>>

    /**
     * The order of the two path segments must match the parameter order the server expects.
     */
    @PUT("agentreminder/complete/{agentId}/{clientAgentId}")
    fun completeReminders(@Path("agentId") agentId: String, @Path("clientAgentId") clientAgentId: String): Single<Response<Reminder>>
}
