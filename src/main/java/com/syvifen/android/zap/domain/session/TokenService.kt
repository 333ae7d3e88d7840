/*
 * Declares calls that return a JwtAccessRefresh wrapped in ApiResponse and emitted through a
 * Flowable; the refresh call sends its token as the Authorization header.
 */
package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.auth.JwtAccessRefresh
import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.Flowable
import retrofit2.http.Header

interface TokenService {
    fun getAccessAndRefreshTokens(
        basicAuthorization: String,
    ): Flowable<ApiResponse<JwtAccessRefresh>>

    fun refreshAccessToken(
        @Header(value = "Authorization") refreshToken: String,
    ): Flowable<ApiResponse<JwtAccessRefresh>>
}
