/*
 * Supplies what JwtAuthenticator calls to re-authenticate: credential login, token refresh,
 * fetching tokens with Basic authorization, a completion callback and the optional fallback
 * credential.
 */
package com.syvifen.dragon.http.interceptor

import com.syvifen.dragon.auth.Credential
import com.syvifen.dragon.auth.JwtAccessRefresh
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.ApiResponse

interface Service {

    fun login(credential: Credential): ApiResponse<String>
    fun refreshAccessToken(refreshToken: String): ApiResponse<JwtAccessRefresh>
    fun getAccessAndRefreshTokens(basicAuthorization: String): ApiResponse<JwtAccessRefresh>
    fun onReAuthenticatedCompleted(sessionInfo: SessionInfo)
    fun getFallbackCredential(): Credential?
}
