/*
 * Declares session operations as reactive Resource streams: login, token refresh, logout,
 * current-session lookup and three agent operations keyed by username. The nested Builder collects
 * a cache, the session and token services, a parser and a rate limiter, then passes them in that
 * order to SessionRepositoryImpl.
 */
package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.auth.Credential
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.ratelimiters.RateLimiter
import com.syvifen.dragon.core.ratelimiters.TimeRateLimiter
import com.syvifen.dragon.http.parser.SessionInfoResponseParser
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

interface SessionRepository {

  fun login(credential: Credential): Flowable<Resource<SessionInfo>>

  fun refreshToken(): Flowable<Resource<SessionInfo>>

  fun logout(): Flowable<Resource<SessionInfo>>

  /**
   * Returns a Single, unlike the others. SessionInteractor converts it with toFlowable.
   */
  fun getCurrentSessionInfo(): Single<Resource<SessionInfo>>

  fun proxyAsAgent(username: String): Flowable<Resource<Unit>>

  fun proxyOutFromAgent(username: String): Flowable<Resource<Unit>>

  fun signInAsAgent(username: String): Flowable<Resource<Unit>>

  class Builder(
    private val cache: Cache,
    private val sessionService: SessionService,
    private val tokenService: TokenService,
    private val credentialParser: SessionInfoResponseParser = SessionInfoResponseParser.Factory().create(),
    private val rateLimiter: RateLimiter<Any> = TimeRateLimiter(30, TimeUnit.MINUTES)
  ) {

    fun build(): SessionRepository {
      return SessionRepositoryImpl(
        cache,
        sessionService,
        tokenService,
        credentialParser,
        rateLimiter
      )
    }

  }

}
