/*
 * Builds one UserData resource for the current session or a named user by merging several
 * UserRepository streams. loadCurrentUserData reads the session and passes a successful, non-blank
 * userId on to loadUserData. loadUserData runs two zipped phases: user info, enrolled apps and
 * score type first, then roles, admin roles and team, which need the personnelId and teamId from
 * the first phase. The other overrides call UserRepository directly.
 */
package com.jallelio.myzap.domain.features.user

import com.syvifen.android.zap.domain.session.SessionRepository
import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.api.Status
import io.reactivex.Flowable
import io.reactivex.functions.Function3

class UserInteractor(
  private val userRepository: UserRepository,
  private val sessionRepository: SessionRepository
) : UserUseCases {

  override fun loadCurrentUserData(): Flowable<Resource<UserData>> {
    return sessionRepository.getCurrentSessionInfo()
      .toFlowable()
      .flatMap { sessionInfo ->
        if (sessionInfo.status == Status.SUCCESS && !sessionInfo.data?.userId.isNullOrBlank()) {
          loadUserData(sessionInfo.data!!.userId!!)
        } else {
          // A session that did not succeed or has no userId is not looked up; its status is kept
          // with an empty UserData.
          Flowable.just(sessionInfo.clone(UserData()))
        }
      }
  }

  override fun loadUserData(username: String): Flowable<Resource<UserData>> {
    // LOADING items are filtered out so zip pairs only final results; only userInfo must succeed,
    // and enrolled apps and score type may be null.
    return Flowable.zip(
      userRepository.loadUserInfo(username).filter { it.status != Status.LOADING },
      userRepository.loadUserEnrolledApps(username).filter { it.status != Status.LOADING },
      userRepository.loadZapScoreType(username).filter { it.status != Status.LOADING },
      Function3<Resource<UserInfo>, Resource<EnrolledApps>, Resource<ZapScoreType>, Resource<UserData>> { userInfo, enrolledApps, zapScoreType ->
        if (userInfo.status == Status.SUCCESS && userInfo.data != null) {
          Resource.success(
            UserData(userInfo = userInfo.data, enrolledApps = enrolledApps.data, zapScoreType = zapScoreType.data,
              userRoles = UserRoles(emptyList()), adminRoles = UserAdminRoles(emptyList()))
          )
        } else {
          Resource.error()
        }
      })
      .startWith(Resource.loading())
      .flatMap { userData ->
        if (userData.status == Status.SUCCESS && userData.data?.userInfo != null && !userData.data!!.userInfo!!.personnelId.isBlank()) {
          Flowable.zip(
            userRepository.loadUserRoles(username, userData.data!!.userInfo!!.personnelId)
              .filter { it.status != Status.LOADING },
            userRepository.loadUserAdminRoles(username)
              .filter { it.status != Status.LOADING },
            if (!userData.data!!.userInfo!!.teamId.isNullOrBlank()) {
              userRepository.loadTeamInfo(username, userData.data!!.userInfo!!.teamId!!)
                .filter { it.status != Status.LOADING }
            } else {
              // With no teamId, a successful empty team stands in so the zip still gets a value
              // from all three sources.
              Flowable.just(Resource.success<Team>())
            },
            Function3<Resource<UserRoles>, Resource<UserAdminRoles>, Resource<Team>, Resource<UserData>> { userRoles, userAdminRoles, userTeam ->
              if (userRoles.status == Status.SUCCESS && userRoles.data != null && userAdminRoles.status == Status.SUCCESS && userAdminRoles.data != null) {
                userData.clone(
                  userData.data!!.copy(userRoles = userRoles.data!!, adminRoles = userAdminRoles.data!!,
                    team = userTeam.data))
              } else {
                Resource.error()
              }
            })
        } else {
          Flowable.just(userData)
        }
      }
  }

  override fun loadUserRoles(
    username: String,
    personnelId: String
  ) = userRepository.loadUserRoles(username, personnelId)

  override fun loadUserAdminRoles(username: String) = userRepository.loadUserAdminRoles(username)

  override fun loadTeamInfo(username: String, teamId: String) =
    userRepository.loadTeamInfo(username, teamId)

  override fun loadUserInfo(username: String) = userRepository.loadUserInfo(username)

}
