package com.jallelio.myzap.prod.utils

import com.google.gson.Gson
import com.google.gson.stream.JsonToken
import okhttp3.Interceptor
import okhttp3.Response
import okio.GzipSource
import okio.Okio
import java.io.IOException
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

    /**
     * Reads only the first token, so a body longer than the peek still counts. At the network
     * level a body is still gzipped when okhttp asked for gzip, so it is unzipped first.
     */
    private fun isJson(response: Response): Boolean {
        val peeked = response.peekBody(MAX_PEEK_BYTES).source()
        val body = if ("gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) Okio.buffer(GzipSource(peeked)) else peeked
        return try {
            val token = gson.newJsonReader(body.inputStream().reader()).peek()
            token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY
        } catch (e: IOException) {
            false
        }
    }
}
