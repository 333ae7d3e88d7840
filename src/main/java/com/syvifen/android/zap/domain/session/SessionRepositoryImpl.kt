/*
 * Implements login, token refresh, logout and user switching. Each one reads the current session
 * from the cache through Http.from(cache), calls a service, and writes the result back. Refresh,
 * logout and user switching are anonymous query or mutate resources whose loadFromLocal,
 * shouldFetch, createApiCall and saveToLocal are driven by the base class. A mapper then shapes
 * the result into the Resource type the caller expects. Besides the session that Http reads, the
 * cache holds per-user copies under getKey and an entry under getKeyInitialSignedInUser.
 */
package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.auth.Credential
import com.syvifen.dragon.auth.Jwt
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.ratelimiters.RateLimiter
import com.syvifen.dragon.corerxjava2.AbstractMutateResource
import com.syvifen.dragon.corerxjava2.AbstractQueryResource
import com.syvifen.dragon.http.Http
import com.syvifen.dragon.http.parser.SessionInfoResponseParser
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Keeps the session in the cache where the Http interceptors read it, and changes it through the
 * session and token services.
 */
class SessionRepositoryImpl(
    val cache: Cache,
    val sessionService: SessionService,
    val tokenService: TokenService,
    val credentialParser: SessionInfoResponseParser,
    val rateLimiter: RateLimiter<Any>
) : SessionRepository {

    override fun login(credential: Credential): Flowable<Resource<SessionInfo>> =
        SessionLoginResource(this, credential).toFlowable().map(FirstSessionMapper)

    /**
     * Asks for new tokens with the cached refresh token and stores them in the cached session;
     * without a refresh token nothing is fetched.
     */
    override fun refreshToken(): Flowable<Resource<SessionInfo>> =
        object : AbstractQueryResource<List<SessionInfo>, SessionInfo>() {
            override fun loadFromLocal(): Flowable<List<SessionInfo>> = loadSession()

            // An empty list, meaning no cached session, also skips the call, because firstOrNull
            // gives null.
            override fun shouldFetch(data: List<SessionInfo>): Boolean =
                data.firstOrNull()?.refreshToken != null

            override fun createApiCall(): Flowable<ApiResponse<SessionInfo>> =
                tokenService.refreshAccessToken(Http.from(cache).get()?.refreshToken?.token.orEmpty())
                    .map { RefreshTokenMapper.apply(it)!! }

            override fun saveToLocal(data: SessionInfo) {
                // A response field replaces the cached one only when present; a refresh answer
                // with an access token but no refresh token keeps the old refresh token. With no
                // cached session, a blank SessionInfo is the base.
                val session = Http.from(cache).get() ?: SessionInfo()
                Http.from(cache).save(
                    session.copy(
                        userId = data.userId ?: session.userId,
                        accessToken = data.accessToken ?: session.accessToken,
                        refreshToken = data.refreshToken ?: session.refreshToken
                    )
                )
            }
        }.toFlowable().map(RefreshSessionMapper)

    /**
     * Drops the session from the cache first, so the logout counts even when the call fails, then
     * tells the server.
     */
    override fun logout(): Flowable<Resource<SessionInfo>> =
        object : AbstractMutateResource<List<SessionInfo>, Unit>() {
            override fun mutate() {
                // The session is read before it is cleared because its userId names the per-user
                // key; with no session, getKey(null) names the key ending in "null".
                val session = Http.from(cache).get()
                Http.from(cache).save(null)
                cache.remove(getKey(session?.userId))
                cache.remove(getKeyInitialSignedInUser())
            }

            override fun loadFromLocal(): Flowable<List<SessionInfo>> = loadSession()

            // The server is always called, even when no session is cached.
            override fun shouldFetch(data: List<SessionInfo>): Boolean = true

            override fun createApiCall(): Flowable<ApiResponse<Unit>> =
                sessionService.logout().map(LogoutResponseMapper)

            // Logout returns nothing to store; local state was already cleared in mutate.
            override fun saveToLocal(data: Unit) {}
        }.toFlowable().map(LogoutSessionMapper)

    override fun getCurrentSessionInfo(): Single<Resource<SessionInfo>> =
        Single.fromCallable { Resource.success(Http.from(cache).get()) }

    /**
     * The three user-switch calls differ only in the service method and share switchUser's
     * storage.
     */
    override fun proxyAsAgent(username: String): Flowable<Resource<Unit>> =
        switchUser(sessionService.proxyAsAgent(username))

    override fun proxyOutFromAgent(username: String): Flowable<Resource<Unit>> =
        switchUser(sessionService.proxyOutFromAgent(username))

    override fun signInAsAgent(username: String): Flowable<Resource<Unit>> =
        switchUser(sessionService.signInAsAgent(username))

    /**
     * The server answers a user switch with new auth tokens; the last one becomes the session's
     * access token and its subject the session's user.
     */
    private fun switchUser(call: Flowable<ApiResponse<List<String>>>): Flowable<Resource<Unit>> =
        object : AbstractQueryResource<List<SessionInfo>, List<String>>() {
            override fun loadFromLocal(): Flowable<List<SessionInfo>> = loadSession()

            override fun shouldFetch(data: List<SessionInfo>): Boolean = true

            override fun createApiCall(): Flowable<ApiResponse<List<String>>> = call

            override fun saveToLocal(data: List<String>) {
                // An empty token list stores nothing and leaves the session as it was.
                val token = data.lastOrNull() ?: return
                // Constructing a Jwt does not parse it; reading subject decodes the payload and
                // throws IllegalArgumentException if the token does not have three parts.
                val jwt = Jwt(token)
                // Only userId and accessToken change, so the refresh token from before the switch
                // is kept.
                val session = (Http.from(cache).get() ?: SessionInfo())
                    .copy(userId = jwt.subject, accessToken = jwt)
                Http.from(cache).save(session)
                // Also stored under the new user's key, leaving a per-user copy beside the current
                // session.
                cache.put(getKey(session.userId), session)
            }
        }.toFlowable().map { it.clone(Unit) }

    private fun loadSession(): Flowable<List<SessionInfo>> =
        Flowable.fromCallable { listOfNotNull(Http.from(cache).get()) }

    companion object {
        /**
         * Holds the canonical class name, so getKey("u1") gives
         * "com.syvifen.android.zap.domain.session.SessionRepositoryImpl.sessionInfo.u1".
         */
        private val PACKAGE_NAME = SessionRepositoryImpl::class.java.canonicalName

        /**
         * Cache key of the session of one user.
         */
        @JvmStatic
        fun getKey(userId: String?): String = "$PACKAGE_NAME.sessionInfo.$userId"

        /**
         * Cache key of the session of the user who signed in with a credential.
         */
        @JvmStatic
        fun getKeyInitialSignedInUser(): String = "$PACKAGE_NAME.initialSignedInUser"
    }
}
