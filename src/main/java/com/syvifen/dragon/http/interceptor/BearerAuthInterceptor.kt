/*
 * Adds an Authorization Bearer header, holding the access token from the cached SessionInfo, to
 * each request whose URL contains none of the filter paths.
 */
package com.syvifen.dragon.http.interceptor

import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.http.Http
import okhttp3.Interceptor
import okhttp3.Response

class BearerAuthInterceptor(
    private val cache: Cache,
    private val filterPaths: Set<String> = mutableSetOf()
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val requestUrlPath = chain.request().url().toString()
    // Filtered paths go through without an Authorization header being added
    filterPaths.forEach {
      if (requestUrlPath.contains(it)) {
        return chain
            .proceed(chain.request().newBuilder()
                .build())
      }
    }

    // Any failure reading the session leaves it null, and the request is then sent with no header
    // added.
    val sessionInfo = runCatching { Http.from(cache).get() }.getOrNull()
    val accessToken = sessionInfo?.accessToken
    return if (accessToken != null) {
      // The old header is removed first so the request carries exactly one Authorization value.
      chain.proceed(chain.request().newBuilder()
          .removeHeader("Authorization")
          .addHeader("Authorization", "Bearer ${accessToken.token}")
          .build())
    } else {
      // With no token, the request goes on as built, without an Authorization header being added.
      chain.proceed(chain.request().newBuilder().build())
    }
  }
}
