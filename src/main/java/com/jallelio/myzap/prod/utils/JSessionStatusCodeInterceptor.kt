/*
 * intercept always lets the call run first and only then judges the answer. URLs on the skip list
 * return as they are. Redirects are judged by their Location header, 2xx answers by their URL and
 * body, and every other code passes through. An expired session is reported by rewriting only the
 * code and message, so headers and body reach the caller unchanged.
 */
package com.jallelio.myzap.prod.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * Network interceptor for the monolith, which answers an expired JSession not with 401 but with a
 * redirect to its login page, or with the login page itself on some endpoints. Such answers become
 * 401 so the authenticator signs in again: a redirect whose Location contains one of [endpoints],
 * or a 2xx from a URL containing one of [endpoints] whose body is not JSON. URLs containing one of
 * [skip] pass through untouched (the switch-user calls redirect on success).
 */
class JSessionStatusCodeInterceptor(
    private val endpoints: Set<String>,
    private val skip: Set<String>,
    private val gson: Gson
) : Interceptor {

    private companion object {
        const val MAX_PEEK_BYTES = 1024L * 1024L
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val url = request.url().toString()

        if (skip.any { url.contains(it) }) return response

        val location = response.header("Location").orEmpty()
        val expired = when {
            // e.g. 302 to login/index.jsp
            response.isRedirect -> endpoints.any { location.contains(it) }
            // e.g. 200 carrying the login page instead of the JSON answer
            response.isSuccessful -> endpoints.any { url.contains(it) } && !isJson(response)
            else -> false
        }

        return if (expired) {
            response.newBuilder()
                .code(HttpURLConnection.HTTP_UNAUTHORIZED)
                .message("Unauthorized")
                .build()
        } else {
            response
        }
    }

    private fun isJson(response: Response): Boolean {
        // peekBody copies at most MAX_PEEK_BYTES and leaves the response body unread for the
        // caller.
        val body = response.peekBody(MAX_PEEK_BYTES).string()
        return try {
            val json = gson.fromJson(body, JsonElement::class.java)
            // Only an object or array counts: an empty body parses to null, and an HTML page
            // either throws or reads as a primitive, so each is false.
            json != null && (json.isJsonObject || json.isJsonArray)
        } catch (e: JsonParseException) {
            false
        }
    }
}
