/*
 * Declares the Retrofit endpoints for form login, logout and switching between the signed-in user
 * and an agent. Login and logout return Flowable, and the three switch calls return Single.
 */
package com.syvifen.android.zap.datasource.retrofit.feature

import com.syvifen.dragon.core.api.ApiResponse

import io.reactivex.Flowable
import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Original {

    @FormUrlEncoded
    @POST("login/j_spring_security_check")
    fun login(@Field("username") username: String, @Field("password") password: String, @Field("hybridApp") hybridApp: Int, @Field("authenticate") authenticate: Int, @Field("cacheUser") cacheUser: Boolean): Flowable<ApiResponse<String?>>

    @GET("j_spring_security_logout")
    fun logout(): Flowable<ApiResponse<Unit?>>

    /**
     * With encoded = true the agent id goes into the query as given, so the caller must encode it.
     * proxyOutFromAgent leaves this out and lets Retrofit encode the value.
     */
    @GET("j_spring_security_switch_user")
    fun proxyAsAgent(@Query("switchToAgentId", encoded = true) username: String): Single<ApiResponse<Unit?>>

    @GET("j_spring_security_exit_user")
    fun proxyOutFromAgent(@Query("switchToAgentId") username: String): Single<ApiResponse<Unit?>>

    @GET("j_spring_security_change_user")
    fun signInAsAgent(@Query("switchToAgentId", encoded = true) username: String): Single<ApiResponse<Unit?>>
}
