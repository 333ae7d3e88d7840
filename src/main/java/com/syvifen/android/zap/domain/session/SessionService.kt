/*
 * Declares remote session calls: login with username, password and flags returning a String,
 * logout, and three agent calls that each take a username and return a list of strings.
 */
package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.Flowable

interface SessionService {

  fun login(
    username: String,
    password: String,
    hybridApp: Int,
    authenticate: Int,
    cacheUser: Boolean
  ): Flowable<ApiResponse<String>>

  fun logout(): Flowable<ApiResponse<Unit>>

  fun signInAsAgent(username: String): Flowable<ApiResponse<List<String>>>

  fun proxyOutFromAgent(username: String): Flowable<ApiResponse<List<String>>>

  fun proxyAsAgent(username: String): Flowable<ApiResponse<List<String>>>

}
