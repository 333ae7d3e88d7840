/*
 * Declares the remote calls behind each repository query; each yields one ApiResponse as a Single,
 * which the repository turns into a Flowable. Only the team and role lookups take arguments.
 */
package com.jallelio.myzap.domain.features.user

import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.Single

interface UserService {
    fun getUserInfo(): Single<ApiResponse<UserInfo>>

    fun getUserEnrolledApps(): Single<ApiResponse<EnrolledApps>>

    fun getTeamInfo(teamId: String): Single<ApiResponse<Team>>

    fun getUserRoles(personnelId: String): Single<ApiResponse<UserRoles>>

    fun getUserAdminRoles(): Single<ApiResponse<UserAdminRoles>>

    fun getZapScoreType(): Single<ApiResponse<ZapScoreType>>

}
