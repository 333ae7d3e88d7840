/*
 * Implements the authentication library's Service callbacks by calling session and token endpoints
 * from the holder and blocking on the first item each Rx stream emits. Login and token failures
 * are caught and returned as ApiResponse errors rather than thrown. The cached username and
 * password supply the fallback credential. Requests for tokens with basic authorization must pass
 * the rate limiter first.
 */
package com.jallelio.myzap.prod.service

import com.syvifen.dragon.auth.Credential
import com.syvifen.dragon.auth.JwtAccessRefresh
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.ResourceException
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Status
import com.syvifen.dragon.core.ratelimiters.RateLimiter
import com.syvifen.dragon.http.interceptor.Service
import com.jallelio.myzap.prod.utils.Cache

internal class AuthenticatorService constructor(private val cache: Cache,
                                                private val sessionServicesHolder: SessionServicesHolder,
                                                private val rateLimiter: RateLimiter<Any>) : Service {

    /**
     * Returns null when either cached value is null or blank, so a stored username with an empty
     * password gives no credential.
     */
    override fun getFallbackCredential(): Credential? {
        val cachedUsername = cache.username
        val cachedPassword = cache.password

        return if (cachedUsername.isNullOrBlank() || cachedPassword.isNullOrBlank()) null
        else com.syvifen.dragon.auth.Credential(cachedUsername!!, cachedPassword!!)
    }


    override fun login(credential: Credential): ApiResponse<String> {
        // blockingFirst waits on the calling thread for the first emitted response. Any exception
        // from it or from building the call becomes ApiResponse.error.
        return try {
            sessionServicesHolder.sessionService.get().login(credential.username,
                    credential.password, 0, 1, true).blockingFirst()
        } catch (throwable: Throwable) {
            ApiResponse.error(throwable)
        }

    }

    override fun getAccessAndRefreshTokens(basicAuthorization: String): ApiResponse<JwtAccessRefresh> {
        // shouldFetch is passed the authorization string itself. When it refuses, an error
        // response comes back without any token request being made.
        return if (rateLimiter.shouldFetch(basicAuthorization)) {
            try {
                sessionServicesHolder.tokenService.get().getAccessAndRefreshTokens(
                        basicAuthorization).blockingFirst()
            } catch (throwable: Throwable) {
                ApiResponse.error(throwable)
            }

        } else {
            ApiResponse.error(
                    ResourceException.unexpectedError(message = "Too many request within the rate limiter configuration."))
        }
    }

    override fun refreshAccessToken(
            refreshToken: String): ApiResponse<JwtAccessRefresh> {
        return try {
            sessionServicesHolder.tokenService.get().refreshAccessToken(refreshToken)
                    .map { response ->
                        val body = response.body
                        // A present body is carried into a copied response. A null body becomes an
                        // apiRequestError that keeps the original request and status code.
                        if (body != null) response.copy(body)
                        else ApiResponse.error(ResourceException.apiRequestError(response.request, message = "Response body is null.",
                                code = response.code, responseBody = body),
                                response)
                    }.blockingFirst()
        } catch (throwable: Throwable) {
            ApiResponse.error(throwable)
        }

    }

    override fun onReAuthenticatedCompleted(sessionInfo: SessionInfo) {
        // Logs in again with the cached session info and waits only until it reports the loading state
        sessionServicesHolder.sessionUseCases.get().loginWithCachedSessionInfo().filter {
            it.status == Status.LOADING
        }.blockingFirst()

    }
}
