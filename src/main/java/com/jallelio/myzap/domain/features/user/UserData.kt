/*
 * Groups a user's info, apps, score type, roles, admin roles and team; each part may be null.
 */
package com.jallelio.myzap.domain.features.user

data class UserData(
    val userInfo: UserInfo? = null,
    val enrolledApps: EnrolledApps? = null,
    val zapScoreType: ZapScoreType? = null,
    val userRoles: UserRoles? = null,
    val adminRoles: UserAdminRoles? = null,
    val team: Team? = null
)
