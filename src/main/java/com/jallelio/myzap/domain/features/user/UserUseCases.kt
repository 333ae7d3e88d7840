/*
 * Declares user-loading operations, each returning an RxJava Flowable of Resource-wrapped results;
 * role and team lookups take a personnel or team id alongside the username.
 */
package com.jallelio.myzap.domain.features.user

import com.syvifen.dragon.core.api.Resource
import io.reactivex.Flowable

interface UserUseCases {
    fun loadCurrentUserData(): Flowable<Resource<UserData>>
    fun loadUserData(username: String): Flowable<Resource<UserData>>
    fun loadUserInfo(username: String): Flowable<Resource<UserInfo>>
    fun loadUserRoles(username: String, personnelId: String): Flowable<Resource<UserRoles>>
    fun loadTeamInfo(username: String, teamId: String): Flowable<Resource<Team>>
    fun loadUserAdminRoles(username: String): Flowable<Resource<UserAdminRoles>>
}
