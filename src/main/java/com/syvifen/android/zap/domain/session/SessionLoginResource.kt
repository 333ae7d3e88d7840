/*
 * Logs a user in through a cache-backed query resource that reads the cached session, decides
 * whether to hit the network, and saves results back. The network path calls the login service,
 * maps the result with LoginResponseMapper, then requests access and refresh tokens and merges
 * them into the session body. A missing token turns the result into an error response.
 */
package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.auth.Credential
import com.syvifen.dragon.auth.Jwt
import com.syvifen.dragon.auth.JwtAccessRefresh
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.ResourceException
import com.syvifen.dragon.core.api.ApiErrorResponse
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.corerxjava2.AbstractQueryResource
import com.syvifen.dragon.http.Http
import io.reactivex.Flowable

class SessionLoginResource(
    internal val repository: SessionRepositoryImpl,
    private val credential: Credential
) : AbstractQueryResource<List<SessionInfo>, SessionInfo>() {

    override fun saveToLocal(data: SessionInfo) {

        // The session is stored three ways: through Http.from on the cache, under the user's own
        // key, and under the initial signed-in user key.
        Http.from(repository.cache)
            .save(data)

        repository.cache.put(
            SessionRepositoryImpl.getKey(data.userId),
            data
        )

        repository.cache.put(
            SessionRepositoryImpl.getKeyInitialSignedInUser(),
            data
        )
    }

    /**
     * Fetches when nothing is cached, when the cached session is empty, or when the rate limiter
     * asks for it.
     */
    override fun shouldFetch(data: List<SessionInfo>): Boolean = data.isEmpty() || data[0].isEmpty() || repository.rateLimiter.shouldFetch(data[0])

    /**
     * Wraps any cached session in a one-element list so shouldFetch can index it.
     */
    override fun loadFromLocal(): Flowable<List<SessionInfo>> =
        Http.from(repository.cache)
            .get()
            ?.let {
                Flowable.just(listOf(it))
            } ?: Flowable.just(emptyList())

    override fun createApiCall(): Flowable<ApiResponse<SessionInfo>> =
        repository.sessionService.login(
            credential.username,
            credential.password,
            0,
            1,
            true
        ).map(LoginResponseMapper(this)).flatMap {
            // After a usable session response, fetch the access and refresh tokens and merge them into it
            if (it !is ApiErrorResponse && it.body != null) {
                repository.tokenService.getAccessAndRefreshTokens(
                    TokenRequestFactory(
                        username = credential.username,
                        password = credential.password
                    )
                ).map { tokenResponse: ApiResponse<JwtAccessRefresh> ->
                    val body: JwtAccessRefresh? = tokenResponse.body
                    // Holds a message naming the first missing piece, or null when both tokens
                    // exist; a blank refresh token yields the refresh message.
                    val location: String? =
                        when {
                            body == null -> "response body is null."
                            body.tokens.zap.isNullOrBlank() -> "tokens.zap is null or empty."
                            body.tokens.refresh.isNullOrBlank() -> "tokens.refresh is null or empty."
                            else -> null
                        }

                    if (location.isNullOrBlank()) {
                        // The non-null assertions hold because location is null only when the body
                        // and both tokens are present.
                        val accessJwt = Jwt(body!!.tokens.zap!!)
                        tokenResponse.copy(
                            it.body!!.copy(
                                userId = accessJwt.subject,
                                accessToken = accessJwt,
                                refreshToken = Jwt(body.tokens.refresh!!)
                            )
                        )
                    } else {
                        // The throwable is kept only when the token call itself returned an error
                        // response.
                        val error: Throwable? = (tokenResponse as? ApiErrorResponse)?.error
                        ApiResponse.error(
                            ResourceException.apiRequestError(
                                error = error,
                                message = location,
                                code = tokenResponse.code,
                                request = tokenResponse.request,
                                responseBody = tokenResponse.body
                            ), tokenResponse
                        )
                    }
                }
            } else {
                // Error responses or ones without a body skip the token request.
                Flowable.just(it)
            }
        }
}
