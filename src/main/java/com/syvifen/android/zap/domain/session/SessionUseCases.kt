package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.auth.Credential
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.Resource
import com.jallelio.myzap.domain.features.user.UserData
import io.reactivex.Flowable

/**
 *
 * Session use cases - This will create and renew  user's session
 *
 */

interface SessionUseCases {

  /**
   * log user in with user's credential
   * @param credential - user's credential
   */
  fun login(credential: Credential): Flowable<Resource<UserData>>

  /**
   * log in with current stored session information.
   */
  fun loginWithCachedSessionInfo(): Flowable<Resource<UserData>>

  /**
   * logout current user
   */
  fun logout(): Flowable<Resource<Unit>>

  /**
   * Refresh current token
   */
  fun refreshToken(): Flowable<Resource<SessionInfo>>

  /**
   * Proxy as an agent
   */
  fun proxyAsAgent(agentName: String): Flowable<Resource<UserData>>

  /**
   * Proxy out from an agent
   * @param agentName
   */
  fun proxyOutFromAgent(agentName: String): Flowable<Resource<UserData>>

  /**
   * Sign in as an agent
   */
  fun signInAsAgent(agentName: String): Flowable<Resource<UserData>>

}
