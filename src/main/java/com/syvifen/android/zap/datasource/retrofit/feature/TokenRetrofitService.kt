/*
 * Implements TokenService by passing each call directly to a Retrofit-generated client for the JWT
 * endpoints. Both calls send the given string unchanged as the Authorization header and return a
 * Flowable of ApiResponse<JwtAccessRefresh>.
 */
package com.syvifen.android.zap.datasource.retrofit.feature

import com.syvifen.android.zap.domain.session.TokenService
import com.syvifen.dragon.auth.JwtAccessRefresh
import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.Flowable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

class TokenRetrofitService(retrofit: Retrofit) : TokenService {

    private val original = retrofit.create(Original::class.java)

    override fun getAccessAndRefreshTokens(basicAuthorization: String) =
        original.getAccessAndRefreshTokens(basicAuthorization)

    override fun refreshAccessToken(refreshToken: String) =
        original.refreshAccessToken(refreshToken)

    private interface Original {

        // The withRefresh=true query is fixed in the path, so every call of this method carries
        // it.
        @GET("/authentication/jwt/login?withRefresh=true")
        fun getAccessAndRefreshTokens(@Header("Authorization") basicAuthorization: String): Flowable<ApiResponse<JwtAccessRefresh>>

        // The refresh token is sent verbatim, so any scheme prefix must already be part of the
        // argument.
        @GET("/authentication/jwt/refresh")
        fun refreshAccessToken(@Header("Authorization") refreshToken: String): Flowable<ApiResponse<JwtAccessRefresh>>

    }

}
