/*
 * Re-authenticates requests that OkHttp got a 401 for, returning the failed request rebuilt with a
 * fresh Bearer token, or null to let the 401 stand. authenticate loads the cached session and
 * either refreshes with its refresh token or, if that token is missing or expired, logs in with
 * the service's fallback credential and fetches tokens with it. Both paths end in
 * getNewAccessAndRefreshTokens, which saves the session, notifies the service and clears a retry
 * counter that caps attempts until a timeout passes.
 */
package com.syvifen.dragon.http.interceptor

import com.syvifen.dragon.auth.Credential
import com.syvifen.dragon.auth.Jwt
import com.syvifen.dragon.auth.JwtAccessRefresh
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.http.Http
import com.syvifen.dragon.http.parser.SessionInfoResponseParser
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class JwtAuthenticator(
    private val cache: Cache,
    private val service: Service,
    private val sessionInfoResponseParser: SessionInfoResponseParser,
    resetTimeout: Long,
    resetTimeoutUnit: TimeUnit,
    @Suppress("MemberVisibilityCanBePrivate") var maxRetry: Int = 2

) : Authenticator {

    private companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        /**
         * Held in the companion object, so one count is shared by every JwtAuthenticator instance.
         */
        val retry = AtomicInteger()
    }

    private val resetTimeoutInMillis: Long = resetTimeoutUnit.toMillis(resetTimeout)
    /**
     * Starts at construction and is moved forward on each timeout reset, so the timeout is measured
     * from the latest reset.
     */
    private var lastCheckTimeInMillis: Long = Date().time

    fun resetRetry() {
        retry.set(0)
    }

    override fun authenticate(route: Route?, response: Response?): Request? {
        // Serializes concurrent 401s on this instance so only one refresh or login runs at a time.
        synchronized(this) {
            // Null tells OkHttp not to retry, so non-401 responses pass through unchanged.
            if (response?.code() != 401) return null
            val fallbackCredential = service.getFallbackCredential()
            // Reset retry count when reset timeout occurs
            val currentTimeInMillis = Date().time
            val milliSecondsDiff = currentTimeInMillis - lastCheckTimeInMillis
            // Once more than resetTimeoutInMillis has passed since the last reset, the counter is
            // cleared and the timeout starts again from now.
            if (milliSecondsDiff > resetTimeoutInMillis) {
                resetRetry()
                lastCheckTimeInMillis = currentTimeInMillis
            }
            // With maxRetry 2, the first two 401s in one window each try to re-authenticate and
            // the third returns null, until the window passes or a success sets the counter to 0.
            if (retry.get() < maxRetry) {
                retry.incrementAndGet()
                // A missing or unreadable stored session becomes an empty SessionInfo, whose null
                // refresh token leads to the fallback login.
                val sessionInfo = try { Http.from(cache).get() ?: SessionInfo() } catch (e: Throwable) { SessionInfo() }
                val refreshToken = sessionInfo.refreshToken
                if (refreshToken == null || refreshToken.isExpired()) {
                    if
                            (fallbackCredential != null && fallbackCredential.username
                            .isNotEmpty()
                        && fallbackCredential.password
                            .isNotEmpty()
                    ) {
                        return login(response, sessionInfo, fallbackCredential)
                    }
                    return null
                }
                // If the refresh fails or gives a blank token, a fallback login is tried when a
                // credential exists; otherwise null.
                return getNewAccessAndRefreshTokens(
                    response,
                    sessionInfo,
                    call = { service.refreshAccessToken(sessionInfo.refreshToken!!.token) },
                    handleNullTokens = {
                        fallbackCredential?.let { login(response, sessionInfo, it) }
                    }
                )
            }
        }
        // Reached once the counter has hit maxRetry.
        return null
    }


    /**
     * Needs a body with a successful or 302 status and parsed headers holding both a session id
     * and a cookie; only then are tokens fetched with the credential's Basic encoding, and a blank
     * result there gives null with no further fallback.
     */
    private fun login(
        response: Response,
        sessionInfo: SessionInfo,
        credential: Credential
    ): Request? {
        val apiResponse = service.login(credential)
        if (apiResponse.body() == null || (!apiResponse.isSuccessful() && apiResponse.code() != 302)) {
            return null
        }
        val loginSessionInfo = sessionInfoResponseParser.parse(apiResponse)
        if (loginSessionInfo.sessionId.isNullOrEmpty() || loginSessionInfo.cookie.isNullOrEmpty()) {
            return null
        }
        return getNewAccessAndRefreshTokens(
            response, sessionInfo, call = {
                service.getAccessAndRefreshTokens(credential.basicEncoding())
            }, handleNullTokens = { null })
    }

    /**
     * A failed call or either token blank hands off to handleNullTokens; otherwise the given
     * session is copied with the new tokens and the access token's subject as user id, then saved,
     * reported and the counter cleared before the request is rebuilt.
     */
    private inline fun getNewAccessAndRefreshTokens(
        response: Response,
        sessionInfo: SessionInfo,
        call: () -> ApiResponse<JwtAccessRefresh>,
        handleNullTokens: () -> Request?
    ): Request? {
        val accessAndRefresh = call.invoke()
        val tokens = if (accessAndRefresh.isSuccessful()) accessAndRefresh.body() else null
        val accessToken = tokens?.tokens?.zap
        val refreshToken = tokens?.tokens?.refresh

        if (accessToken.isNullOrBlank() || refreshToken.isNullOrBlank()) {
            return handleNullTokens.invoke()
        }
        val jwt = Jwt(accessToken)
        val info = sessionInfo.copy(
            userId = jwt.subject,
            accessToken = jwt,
            refreshToken = Jwt(refreshToken)
        )
        // Save the session info
        Http.from(cache).save(info)
        // Notify the service that the re-authentication is completed
        service.onReAuthenticatedCompleted(info)
        // Reset the retry counter
        retry.set(0)
        // Retry the request with a new access token
        return response.request().newBuilder()
            .header(HEADER_AUTHORIZATION, "Bearer ${info.accessToken}").build()
    }
}
