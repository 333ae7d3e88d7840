/*
 * Answers an HTTP 401 by logging in with the service's fallback credential, fetching new access
 * and refresh tokens, saving them in the cached SessionInfo and returning the failed request with
 * a Bearer header for OkHttp to retry. Returning null leaves the 401 as the final response.
 * Attempts are counted in one AtomicInteger shared by every instance and capped by maxRetry; a
 * success, or the passing of the reset window, sets the counter back to zero. The whole handling
 * is synchronized on service, so concurrent 401s that share a service object run one at a time.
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

class CredentialAuthenticator(
  private val cache: Cache,
  private val service: Service,
  private val sessionInfoResponseParser: SessionInfoResponseParser,
  resetTimeout: Long,
  resetTimeoutUnit: TimeUnit,
  var maxRetry: Int = 2
) : Authenticator {
  private companion object {
    const val HEADER_AUTHORIZATION = "Authorization"
    /**
     * Kept in the companion, so the count is shared by all instances; resetRetry on any instance
     * clears it for all of them.
     */
    val retry = AtomicInteger()
  }

  fun resetRetry(){
    retry.set(0)
  }

  /**
   * Each instance has its own window start, while the counter it resets is shared.
   */
  private var lastCheckTimeInMillis = Date().time
  private val resetTimeoutInMillis = resetTimeoutUnit.toMillis(resetTimeout)
  override fun authenticate(route: Route?, response: Response?): Request? {
    synchronized(service) {
      return when {
        // Only a 401 is handled; for every other response code, null tells OkHttp not to retry.
        response == null || response.code() != 401 -> {
          null
        }
        else -> {
          val credential = service.getFallbackCredential()
          // Once the reset window has passed, the shared counter is cleared. The window starts
          // from the last reset, or from when this instance was created.
          if (Date().time - lastCheckTimeInMillis > resetTimeoutInMillis) {
            resetRetry()
            lastCheckTimeInMillis = Date().time
          }

          // With maxRetry 2, the first two 401s inside one window raise the count 0→1→2 and try to
          // log in, and a third gets null until the window passes.
          if (retry.get() < maxRetry) {
            retry.incrementAndGet()
            // Without a cached session, an empty SessionInfo is the base for the copy that is
            // saved later.
            val sessionInfo = runCatching { Http.from(cache).get() }.getOrNull() ?: SessionInfo()
            // The attempt has already been counted, even when the credential is missing or blank
            // and no login follows.
            if (credential != null &&
              credential.username.isNotEmpty() &&
              credential.password.isNotEmpty()
            ) {
              login(
                response,
                sessionInfo,
                credential
              )
            } else null
          } else null
        }
      }
    }
  }

  private fun login(
    response: Response,
    sessionInfo: SessionInfo,
    credential: Credential
  ): Request? {
    //Login To Refresh Session Header
    return service.login(credential).let {
      if (it.body() == null) {
        null
      } else if (it.isSuccessful || it.code() == 302) {
        val parsed = sessionInfoResponseParser.parse(it)
        val sessionId = parsed.sessionId
        val cookie = parsed.cookie
        // The parsed session id and cookie only gate this step; neither is copied into the session
        // saved below.
        if (sessionId.isNullOrEmpty() || cookie.isNullOrEmpty()) {
          null
        } else {
          getNewAccessAndRefreshTokens(
            response,
            sessionInfo,
            call = {
              service.getAccessAndRefreshTokens(credential.basicEncoding())
            },
            handleNullTokens = {
              null
            }
          )
        }
      } else {
        null
      }
    }
  }


  private fun getNewAccessAndRefreshTokens(
    response: Response,
    sessionInfo: SessionInfo,
    call: () -> ApiResponse<JwtAccessRefresh>,
    handleNullTokens: () -> Request?
  ): Request? {
    val apiResponse = call()
    var jwtAccessRefresh: JwtAccessRefresh?
    jwtAccessRefresh = if (apiResponse.isSuccessful) apiResponse.body() else null
    return jwtAccessRefresh?.run {
      // Both the zap and the refresh tokens must be non-blank; the user id is taken from the
      // access token's subject.
      if (!tokens.zap.isNullOrBlank() &&
        !tokens.refresh.isNullOrBlank()
      ) {
        val accessToken = Jwt(tokens.zap!!)
        sessionInfo.copy(
          userId = accessToken.subject,
          accessToken = accessToken,
          refreshToken = Jwt(tokens.refresh!!)
        ).let {
          // The session is saved before the service is told, so its callback can read the new
          // tokens from the cache; the count then restarts at zero.
          Http.from(cache).save(it)
          service.onReAuthenticatedCompleted(it)
          retry.set(0)
          // The retry is built from the failed request, and header() replaces any Authorization
          // value it already had.
          response.request().newBuilder()
            .header(HEADER_AUTHORIZATION, "Bearer ${it.accessToken}")
            .build()
        }
      } else {
        null
      }
    } ?: handleNullTokens()
  }

}
