/*
 * Checks each matching 200 response for a status inside the GraphQL error list and rewrites the
 * HTTP code to match. intercept decides whether to look and rebuilds the response, while
 * errorStatus reads a copy of the body and pulls out the status.
 */
package com.syvifen.dragon.apollo

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Interceptor
import okhttp3.Response
import okio.GzipSource
import okio.Okio

/**
 * Network interceptor for GraphQL endpoints, which answer 200 even when a request failed: when a
 * request whose path contains one of paths gets a 200 whose first error carries a numeric
 * extensions.status, the response takes that status as its code (so a 401 reaches the
 * authenticator). The body is left as it is.
 */
class GraphQlStatusConverterInterceptor(
    private val paths: List<String>,
    private val gson: Gson
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val path = chain.request().url().encodedPath()
        // Paths match by substring, so an entry "/graphql" also matches "/api/graphql/v2";
        // responses with other codes pass through untouched.
        if (response.code() != 200 || paths.none { path.contains(it) }) return response

        // Any failure while reading or parsing, such as a body that is not JSON, keeps the
        // original response, as does a missing status.
        val status = runCatching { errorStatus(response) }.getOrNull() ?: return response
        return response.newBuilder().code(status).build()
    }

    private fun errorStatus(response: Response): Int? {
        // peekBody copies the body into memory up to the limit and leaves the original readable
        // downstream; Long.MAX_VALUE takes all of it.
        val source = response.peekBody(Long.MAX_VALUE).source()
        // A network interceptor sees the body before OkHttp unzips it.
        val text = if ("gzip".equals(response.header("Content-Encoding"), true)) {
            Okio.buffer(GzipSource(source)).readUtf8()
        } else {
            source.readUtf8()
        }
        // Only the first entry of errors is read; a missing or empty errors array gives null.
        val error = gson.fromJson(text, JsonObject::class.java)
            ?.getAsJsonArray("errors")
            ?.firstOrNull()
            ?.asJsonObject
            ?: return null
        val extension = gson.fromJson(error.get(EXTENSIONS), ErrorExtension::class.java)
        // The status must parse as an int, so "401" gives 401 and "UNAUTHORIZED" gives null.
        return extension?.status?.toIntOrNull()
    }

    private companion object {
        const val EXTENSIONS = "extensions"
    }
}
