/*
 * Turns session repository results into user-data results. Each sign-in path (cached session,
 * credential login, agent proxy and agent sign-in) ends by loading user data for the session's
 * user id, or else passes the resource on through clone() without loading. The agent operations,
 * on success, re-run the cached-session path. Credential login logs out and retries after a
 * failure, and logs out again if it still fails. Logout resets the authenticator's retry state
 * once the call is no longer loading.
 */
package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.auth.Credential
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import com.syvifen.dragon.http.interceptor.CredentialAuthenticator
import com.jallelio.myzap.domain.features.user.UserData
import com.jallelio.myzap.domain.features.user.UserRepository
import com.jallelio.myzap.domain.features.user.UserUseCases
import io.reactivex.Flowable

class SessionInteractor(
  private val sessionRepository: SessionRepository,
  private val userUseCases: UserUseCases,
  private val userRepository: UserRepository,
  private val credentialAuthenticator: CredentialAuthenticator
) : SessionUseCases {

  /**
   * log in with current stored session information.
   */
  override fun loginWithCachedSessionInfo(): Flowable<Resource<UserData>> {
    return sessionRepository.getCurrentSessionInfo()
      .toFlowable()
      .flatMap {
        // Only a successful resource that carries session data goes on to gatherUserData.
        if (it.status == Status.SUCCESS && it.data != null) {
          it.data.let { data ->
            Flowable.just(it.clone(data))
              .compose { upstream -> gatherUserData(upstream) }
          }
        } else {
          Flowable.just(it.clone())
        }
      }

  }

  override fun login(credential: Credential): Flowable<Resource<UserData>> {
    return sessionRepository.login(credential)
      .map {
        // Throwing here lets an ERROR resource take the same logout-and-retry path as a stream
        // failure.
        if (it.status == Status.ERROR) throw it.error!!
        it
      }
      .onErrorResumeNext { t: Throwable ->
        t.printStackTrace()
        // Logs out before re-emitting the original error, so each retry starts without a session.
        sessionRepository.logout()
          .flatMap { Flowable.error<Resource<SessionInfo>>(t) }
      }
      .retry { retry, _ -> retry < MAX_LOGIN_RETRY }
      .onErrorReturn { Resource.error(it) }
      .flatMap {
        // A failed login also runs the full logout (with the authenticator reset), then emits the
        // original error for each logout emission.
        if (it.status == Status.ERROR) {
          logout().map { _ -> it }
        } else {
          Flowable.just(it)
        }
      }
      .compose { gatherUserData(it) }
  }

  override fun logout(): Flowable<Resource<Unit>> {
    return sessionRepository.logout()
      .map {
        // Only a finished logout (success or error) resets the authenticator's retry state.
        if (it.status != Status.LOADING) {
          credentialAuthenticator.resetRetry()
        }
        it.clone(Unit)
      }
  }

  override fun proxyAsAgent(agentName: String): Flowable<Resource<UserData>> {
    return sessionRepository.proxyAsAgent(agentName)
      .flatMap {
        if (it.status == Status.SUCCESS) {
          loginWithCachedSessionInfo()
        } else {
          Flowable.just(it.clone())
        }
      }
  }

  override fun proxyOutFromAgent(agentName: String): Flowable<Resource<UserData>> {
    // A blank name such as "  " returns an error resource and never calls the repository.
    if (agentName.isBlank()) return Flowable.just(Resource.error(IllegalArgumentException("Invalid agent name: $agentName")))
    return sessionRepository.proxyOutFromAgent(agentName)
      .flatMap {
        if (it.status == Status.SUCCESS) {
          loginWithCachedSessionInfo()
        } else {
          Flowable.just(it.clone())
        }
      }
  }

  override fun signInAsAgent(agentName: String): Flowable<Resource<UserData>> {
    return sessionRepository.signInAsAgent(agentName)
      .flatMap {
        if (it.status == Status.SUCCESS) {
          loginWithCachedSessionInfo()
        } else {
          Flowable.just(it.clone())
        }
      }
  }

  /**
   * Loads the user's data once a session with a user id is available.
   */
  internal fun gatherUserData(upstream: Flowable<Resource<SessionInfo>>): Flowable<Resource<UserData>> {
    // LOADING, ERROR, or a missing or blank user id pass through without a user-data load, so a
    // successful session with no user id yields no user data.
    return upstream.flatMap { sessionInfoResource ->
      if (sessionInfoResource.status == Status.LOADING || sessionInfoResource.status == Status.ERROR ||
        sessionInfoResource.data?.userId.isNullOrBlank()
      ) {
        return@flatMap Flowable.just(sessionInfoResource.clone())
      }
      // The check above returned early for a null or blank id, so `!!` cannot fail here.
      userUseCases.loadUserData(sessionInfoResource.data?.userId!!)
    }
  }

  override fun refreshToken(): Flowable<Resource<SessionInfo>> {
    return sessionRepository.refreshToken()
  }

  companion object {
    /**
     * The retry predicate gets counts starting at 1, so 1 < 2 allows one retry and 2 < 2 stops it:
     * two login attempts in all.
     */
    const val MAX_LOGIN_RETRY = 2
  }

}
