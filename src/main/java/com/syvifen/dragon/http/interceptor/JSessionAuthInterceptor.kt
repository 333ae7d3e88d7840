/*
 * Adds session headers to outgoing OkHttp requests and keeps session cookies in step with a shared
 * cache. As an interceptor, it reads the cached session; when one exists it adds the mobile
 * session id, the user agent and a per-client UUID header, and without one it clears the in-memory
 * cookies and sends the request unchanged. As a cookie jar, it sorts incoming cookies: the crowd
 * token goes into the cached session, the auth token and any JSESSIONID-like cookie go into a
 * cached JSession record, and all other cookies go into defaultCookies. When a request loads
 * cookies, it rebuilds them from the cache plus defaultCookies for the configured domain.
 */
package com.syvifen.dragon.http.interceptor

import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.http.Http.Companion.from
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * timeoutInMinutes is the idle gap after which a fresh crm session UUID is generated.
 */
class JSessionAuthInterceptor(
    private val cache: Cache,
    private val domain: String,
    private val userAgentHeader: String,
    private val timeoutInMinutes: Long
) : Interceptor, CookieJar {

    /**
     * The cookie name is stored with its value because the matched name only has to contain
     * JSESSIONID, and it is sent back under that exact name.
     */
    private data class JSession(
        val name: String? = null,
        val value: String? = null,
        val authToken: String? = null
    )

    private companion object {
        private val PACKAGE_NAME = JSessionAuthInterceptor::class.java.canonicalName

        const val COOKIE_JSESSION_ID = "JSESSIONID"
        const val COOKIE_AUTH_TOKEN_KEY = "auth.token_key"
        const val COOKIE_CROWD = "crowd.token_key"

        const val HEADER_MOBILE_SESSION = "zap_mobile_session"
        const val HEADER_USER_AGENT = "user-agent"
        const val HEADER_CLIENT_CRM_SESSION_ID = "crm_session_id"

        private val KEY_JSESSION = "$PACKAGE_NAME.JSESSIONID"
        private val KEY_CLIENT_CRM_SESSION_ID = "$PACKAGE_NAME.crm_session_id"
        private val KEY_CLIENT_SESSION_TIMESTAMP = "$PACKAGE_NAME.client_crm_session_id_timestamp"
    }

    /**
     * Holds response cookies that match no named token, keyed by name, so a later cookie with the
     * same name replaces the earlier one; the cookie-jar methods lock on this map.
     */
    private val defaultCookies: MutableMap<String, String> = mutableMapOf()

    override fun intercept(chain: Interceptor.Chain): Response {
        // get session data and append session from cache
        val sessionInfo = try {
            // Any failure while reading the session is treated as having no session.
            from(cache).get()
        } catch (e: Throwable) {
            null
        }

        return if (sessionInfo == null || sessionInfo.isEmpty()) {
            // With no session, the stored cookies are dropped so they are not sent again on later
            // requests.
            defaultCookies.clear()
            chain.proceed(chain.request())
        } else {
            val headers = createHeaderMap(sessionInfo = sessionInfo)
            val request = chain.request()
                .newBuilder()
                .apply {
                    // Empty values are skipped, and addHeader appends rather than replacing a
                    // header of the same name already on the request.
                    headers.keys.filter { !headers[it].isNullOrEmpty() }.forEach {
                        addHeader(it, headers[it]!!)
                    }
                }
                .build()

            chain.proceed(request)
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val cookiesIterator = cookies.iterator()
        synchronized(this.defaultCookies) {
            while (cookiesIterator.hasNext()) {
                val cookie = cookiesIterator.next()
                when {
                    // The order of checks matters: the two token names are matched
                    // case-insensitively first, and only then does the case-sensitive contains
                    // test send names like "JSESSIONID" to setJSessionId.
                    cookie.name().equals(COOKIE_CROWD, true) -> {
                        setCrowdToken(cookie.value())
                    }
                    cookie.name().equals(COOKIE_AUTH_TOKEN_KEY, true) -> {
                        setAuthToken(cookie.value())
                    }
                    cookie.name().isNotEmpty() && cookie.name().contains(COOKIE_JSESSION_ID) -> {
                        setJSessionId(cookie.name(), cookie.value())
                    }
                    else -> {
                        defaultCookies[cookie.name()] = cookie.value()
                    }
                }
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Returns no cookies for an empty path or for the agent profile details path, compared
        // case-insensitively.
        if (url.encodedPath().isEmpty() || url.encodedPath().contains("/agent/agentProfileDetails", true)) return emptyList()

        val cookies = mutableListOf<Cookie>()
        synchronized(this.defaultCookies) {
            val cookiesMap = createCookieMap()
            // Skips empty values and the literal two-character quoted empty string.
            cookiesMap.keys.filter { !cookiesMap[it].isNullOrEmpty() && cookiesMap[it] != "\"\"" }.forEach {
                // Every cookie gets the configured domain, path "/", httpOnly and secure, whatever
                // the request url is.
                cookies += Cookie.Builder()
                    .domain(domain)
                    .path("/")
                    .name(it)
                    .value(cookiesMap[it].orEmpty())
                    .httpOnly()
                    .secure()
                    .build()
            }
        }
        return cookies
    }

    private fun getOrCreateUuid(): String {
        val crmSessionId = cache.getString(KEY_CLIENT_CRM_SESSION_ID)
        // This is called even when no id is cached, so the timestamp is refreshed on every header
        // build.
        val timedOut = sessionIdTimedOut()
        val cachedUuid: String
        if (crmSessionId.isNullOrEmpty() || timedOut) {
            // it's an empty string or new cache
            // create new one
            val uuid = UUID.randomUUID().toString()
            cache.putString(KEY_CLIENT_CRM_SESSION_ID, uuid)
            cachedUuid = uuid
        } else {
            cachedUuid = crmSessionId!!
        }
        return cachedUuid
    }

    /**
     * The window slides. With a 30-minute timeout, a last call at 10:00 and a call at 10:29 gives
     * 29 minutes, which is not timed out, and the timestamp moves to 10:29. A first call defaults
     * to now, so the gap is 0. toMinutes truncates, so 29 min 59 s counts as 29.
     */
    private fun sessionIdTimedOut(): Boolean {
        // minutes since the last recorded call; the timestamp is refreshed on every call
        val nowTimestamp = System.currentTimeMillis()
        val elapsedMillis =
            nowTimestamp - cache.getLong(KEY_CLIENT_SESSION_TIMESTAMP, nowTimestamp)
        val elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(
            elapsedMillis
        )
        cache.putLong(KEY_CLIENT_SESSION_TIMESTAMP, nowTimestamp)
        return elapsedMinutes >= timeoutInMinutes
    }

    private fun setCrowdToken(crowdToken: String?) {
        if (crowdToken.isNullOrBlank()) return

        val info = from(cache).get()
        // Only an existing session is updated; if none is cached, the crowd token is dropped.
        if (info != null) {
            from(cache).save(info.copy(crowd = crowdToken))
        }
    }

    private fun setAuthToken(authToken: String?) {
        if (authToken.isNullOrEmpty()) return
        // update auth token
        cache.get(KEY_JSESSION, JSession::class.java, JSession())!!
            .copy(authToken = authToken)
            .also {
                // update session
                cache.put(KEY_JSESSION, it)
            }
        // The token is also kept in defaultCookies, which createCookieMap applies last, so it
        // overrides the session's access token.
        defaultCookies[COOKIE_AUTH_TOKEN_KEY] = authToken!!
    }

    private fun setJSessionId(jSessionName: String, jSessionId: String) {
        // update cache
        cache.get(KEY_JSESSION, JSession::class.java, JSession())!!.copy(
            name = jSessionName,
            value = jSessionId
        ).also {
            // update session
            cache.put(KEY_JSESSION, it)
        }
    }

    private fun createHeaderMap(sessionInfo: SessionInfo): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        // This runs for every request that has a session, which keeps the timeout timestamp
        // current.
        val uuid = getOrCreateUuid()
        if (sessionInfo.sessionId.isNullOrEmpty().not()) {
            map[HEADER_MOBILE_SESSION] = sessionInfo.sessionId.orEmpty()
        }

        if (userAgentHeader.isNotBlank()) {
            map[HEADER_USER_AGENT] = userAgentHeader
        }

        map[HEADER_CLIENT_CRM_SESSION_ID] = uuid
        return map
    }

    /**
     * Later entries overwrite earlier ones: crowd, then the session access token, then the
     * JSession cookie, then defaultCookies, which take precedence on any name they share.
     */
    private fun createCookieMap(): MutableMap<String, String> {
        val sessionInfo = from(cache).get() ?: SessionInfo()

        val jSession = cache.get(KEY_JSESSION, JSession::class.java, JSession())!!
        val map = mutableMapOf<String, String>()
        if (sessionInfo.crowd.isNullOrEmpty().not()) {
            map[COOKIE_CROWD] = sessionInfo.crowd!!
        }
        val accessToken = sessionInfo.accessToken?.token
        if (accessToken.isNullOrEmpty().not()) {
            map[COOKIE_AUTH_TOKEN_KEY] = accessToken!!
        }

        val jSessionName = jSession.name
        val jSessionValue = jSession.value
        if (jSessionName.isNullOrEmpty().not() && jSessionValue.isNullOrEmpty().not()) {
            map[jSessionName!!] = jSessionValue.orEmpty()
        }

        defaultCookies.keys.forEach { key ->
            val value = defaultCookies[key]
            if (value.isNullOrBlank().not()) {
                map[key] = value!!
            }
        }

        return map
    }

}
