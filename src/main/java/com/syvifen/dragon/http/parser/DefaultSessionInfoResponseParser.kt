/*
 * Builds a SessionInfo from a login response's headers: the session id from one header, the crowd
 * token from the first matching Set-Cookie, and one cookie string joining all Set-Cookie values.
 */
package com.syvifen.dragon.http.parser

import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Headers

internal class DefaultSessionInfoResponseParser : SessionInfoResponseParser {

    override fun parse(apiResponse: ApiResponse<String>): SessionInfo {
        val headers = apiResponse.headers()
        val sessionId = headers?.get(HEADER_SESSION)
        val crowdToken = getCrowdToken(headers)
        val sessionCookie = extractSessionCookie(headers)
        return SessionInfo(sessionId = sessionId, cookie = sessionCookie, crowd = crowdToken)
    }

    private fun getCrowdToken(headers: Headers?): String? {
        // Matches any cookie containing the key, not only one starting with it, and returns the
        // text between the first '=' and the next ';'.
        val cookies = headers?.values("Set-Cookie") ?: return null

        for (cookie in cookies) {
            if (cookie?.contains(CROWD_TOKEN) == true) {
                // Splits at the first '='; index 1 is the rest, so "crowd.token_key=abc; Path=/"
                // gives "abc" and a value with '=' in it stays whole.
                val tokenValue = cookie.split("=", limit = 2)

                // Ensure the cookie has a value part
                if (tokenValue.size > 1) {
                    val part = tokenValue[1].split(";")

                    // Ensure that there are elements in the part list
                    if (part.isNotEmpty()) {
                        return part[0]
                    }
                }
            }
        }
        return null
    }



    /**
     * Joins all Set-Cookie values with ';', turns commas into ';' and drops the final ';', so
     * ["a=1; Path=/", "b=2"] becomes "a=1; Path=/;b=2". Null headers give null, but no cookies
     * give an empty string, which login rejects.
     */
    private fun extractSessionCookie(headers: Headers?): String? {
        headers ?: return null
        val cookies = headers.values("Set-Cookie")
        val sessionCookie = StringBuilder()
        for (cookie in cookies) {
            sessionCookie.append(cookie).append(";")
        }
        var sessionCookieString = sessionCookie.toString().replace(",", ";")
        if (sessionCookieString.isNotEmpty()) {
            sessionCookieString = sessionCookieString.substring(0, sessionCookieString.length - 1)
        }
        return sessionCookieString
    }

    private companion object {
        const val CROWD_TOKEN = "crowd.token_key"
        const val HEADER_SESSION = "zap_mobile_session"
    }
}
