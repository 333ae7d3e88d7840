/*
 * Turns a token refresh response into a session response, building access and refresh JWTs from
 * the returned token strings.
 */
package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.auth.Jwt
import com.syvifen.dragon.auth.JwtAccessRefresh
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.functions.Function

object RefreshTokenMapper : Function<ApiResponse<JwtAccessRefresh>, ApiResponse<SessionInfo>?> {

    override fun apply(response: ApiResponse<JwtAccessRefresh>): ApiResponse<SessionInfo>? =
        if (response.isSuccessful && response.body != null)
            response.body
                ?.let { body: JwtAccessRefresh ->

                    val accessJwt: Jwt? = body.tokens.zap?.let {
                        Jwt(it)
                    }

                    response.copy(
                        SessionInfo(
                            userId = accessJwt?.subject,
                            accessToken = accessJwt,
                            refreshToken = body.tokens.refresh?.let { Jwt(it) }
                        )
                    )
                }
        else
            response.copy()
}
