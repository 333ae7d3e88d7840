/*
 * Stores and loads the current SessionInfo in a Cache under one fixed key, and supplies fluent
 * builders for the OkHttp auth components that read and write that entry. Callers start from
 * getInterceptorBuilder(), pick one builder, which starts with preset defaults, optionally
 * override those defaults through its setters, then call build(). Each setter changes the
 * builder's own field and returns the builder, so build() always uses the latest values and can be
 * called more than once. BearerAuthInterceptor and CredentialAuthenticator reach the cached
 * session through from(cache), so both read and write the same key.
 */
package com.syvifen.dragon.http

import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.http.interceptor.BearerAuthInterceptor
import com.syvifen.dragon.http.interceptor.CredentialAuthenticator
import com.syvifen.dragon.http.interceptor.JSessionAuthInterceptor
import com.syvifen.dragon.http.interceptor.JwtAuthenticator
import com.syvifen.dragon.http.interceptor.Service
import com.syvifen.dragon.http.parser.DefaultSessionInfoResponseParser
import com.syvifen.dragon.http.parser.SessionInfoResponseParser
import java.util.concurrent.TimeUnit

class Http {
  companion object {

    @JvmStatic
    private val PACKAGE_NAME = Http::class.java.canonicalName

    /**
     * Cache key is the class's canonical name plus ".sessionInfo", i.e.
     * "com.syvifen.dragon.http.Http.sessionInfo". Renaming or moving the class changes the key,
     * and sessions saved under the old key are no longer found.
     */
    @JvmStatic
    private val SESSION_INFO = "$PACKAGE_NAME.sessionInfo"

    @JvmStatic
    fun from(cache: Cache): SessionInfoEditor = SessionInfoEditor(cache)

    @JvmStatic
    fun getInterceptorBuilder(): Builder = Builder()
  }

  class SessionInfoEditor(private val cache: Cache) {
    /**
     * Calling save() with no argument passes null to cache.put under the session key; what the
     * cache then holds depends on its put implementation.
     */
    fun save(sessionInfo: SessionInfo? = null) {
      cache.put(SESSION_INFO, sessionInfo)
    }

    /**
     * Any exception thrown by cache.get is turned into null, so callers cannot tell an absent
     * session apart from a failed read.
     */
    fun get(): SessionInfo? = runCatching {
      cache.get(SESSION_INFO, SessionInfo::class.java)
    }.getOrNull()
  }

  class Builder {
    /**
     * Defaults: a new DefaultSessionInfoResponseParser, maxRetry 2 and a reset window of 1 minute,
     * all replaceable on the returned builder.
     */
    fun forAuthenticator(
      cache: Cache,
      service: Service
    ): JwtAuthenticatorBuilder =
        JwtAuthenticatorBuilder(cache, service, DefaultSessionInfoResponseParser(), 2, 1, TimeUnit.MINUTES)


    /**
     * Same defaults as forAuthenticator: a new parser per call, maxRetry 2 and a 1-minute reset
     * window.
     */
    fun forCredentialAuthenticator(
      cache: Cache,
      service: Service
    ): CredentialAuthenticatorBuilder =
        CredentialAuthenticatorBuilder(cache, service, DefaultSessionInfoResponseParser(), 2, 1, TimeUnit.MINUTES)


    fun forBearer(cache: Cache): BearerInterceptorBuilder =
        BearerInterceptorBuilder(cache)

    /**
     * Starts with an empty user agent string and a timeout of 30, which the builder passes on as
     * minutes.
     */
    fun forJSession(cache: Cache, domain: String): JSessionInterceptorBuilder =
        JSessionInterceptorBuilder(cache, domain, "", 30L)


  }

  /**
   * The set defaults to a fresh one per builder; if a caller passes its own mutable set,
   * filterPath adds to that caller's set.
   */
  class BearerInterceptorBuilder(
      private val cache: Cache,
      private val filterPaths: MutableSet<String> = mutableSetOf<String>()
  ) {
    fun filterPath(urlPath: String): BearerInterceptorBuilder {
      filterPaths.add(urlPath)
      return this
    }

    fun build(): BearerAuthInterceptor {
      // toSet() makes a copy, so later filterPath calls on this builder do not change interceptors
      // that were already built.
      return BearerAuthInterceptor(cache, filterPaths.toSet())
    }
  }

  class JwtAuthenticatorBuilder(
    private val cache: Cache,
    private val service: Service,
    private var sessionInfoResponseParser: SessionInfoResponseParser,
    private var maxRetry: Int,
    private var resetTimeout: Long,
    private var resetTimeoutUnit: TimeUnit
  ) {
    fun sessionInfoResponseParser(parser: SessionInfoResponseParser): JwtAuthenticatorBuilder {
      this.sessionInfoResponseParser = parser
      return this
    }

    fun maxRetry(retry: Int): JwtAuthenticatorBuilder {
      this.maxRetry = retry
      return this
    }

    fun resetTimeout(timeout: Long, unit: TimeUnit): JwtAuthenticatorBuilder {
      this.resetTimeout = timeout
      this.resetTimeoutUnit = unit
      return this
    }

    /**
     * The reset timeout and its unit come before maxRetry here, which differs from the order of
     * this builder's own constructor parameters.
     */
    fun build(): JwtAuthenticator {
      return JwtAuthenticator(
          cache,
          service,
          sessionInfoResponseParser,
          resetTimeout,
          resetTimeoutUnit,
          maxRetry
      )
    }
  }

  class CredentialAuthenticatorBuilder(
    private val cache: Cache,
    private val service: Service,
    private var sessionInfoResponseParser: SessionInfoResponseParser,
    private var maxRetry: Int,
    private var resetTimeout: Long,
    private var resetTimeoutUnit: TimeUnit
  ) {
    fun sessionInfoResponseParser(parser: SessionInfoResponseParser): CredentialAuthenticatorBuilder {
      this.sessionInfoResponseParser = parser
      return this
    }

    fun maxRetry(retry: Int): CredentialAuthenticatorBuilder {
      this.maxRetry = retry
      return this
    }

    fun resetTimeout(timeout: Long, unit: TimeUnit): CredentialAuthenticatorBuilder {
      this.resetTimeout = timeout
      this.resetTimeoutUnit = unit
      return this
    }

    fun build(): CredentialAuthenticator {
      // Argument order matches CredentialAuthenticator's constructor: parser, then timeout and
      // unit, then maxRetry last.
      return CredentialAuthenticator(
        cache,
        service,
        sessionInfoResponseParser,
        resetTimeout,
        resetTimeoutUnit,
        maxRetry
      )
    }
  }

  class JSessionInterceptorBuilder(
      private val cache: Cache,
      private val domain: String,
      private var userAgentHeader: String,
      private var timeoutInMinutes: Long
  ) {
    fun userAgent(userAgent: String): JSessionInterceptorBuilder {
      this.userAgentHeader = userAgent
      return this
    }

    /**
     * The value is taken as minutes and passed through unchanged, with no unit conversion.
     */
    fun timeoutInMinutes(timeout: Long): JSessionInterceptorBuilder {
      this.timeoutInMinutes = timeout
      return this
    }

    fun build(): JSessionAuthInterceptor {
      return JSessionAuthInterceptor(
          cache,
          domain,
          userAgentHeader,
          timeoutInMinutes
      )
    }

  }

}
