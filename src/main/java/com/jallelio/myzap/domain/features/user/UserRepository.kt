/*
 * Defines user, role, team, app and score loads as Flowable streams of Resource, with a builder
 * passing a cache, service and rate limiter into UserRepositoryImpl.
 */
package com.jallelio.myzap.domain.features.user

import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.ratelimiters.RateLimiter
import io.reactivex.Flowable

interface UserRepository {

    fun loadUserInfo(username: String? = null): Flowable<Resource<UserInfo>>

    fun loadUserAdminRoles(username: String? = null): Flowable<Resource<UserAdminRoles>>

    /**
     * Since personnelId has no default, a caller leaving username out must pass personnelId by
     * name.
     */
    fun loadUserRoles(username: String? = null, personnelId: String): Flowable<Resource<UserRoles>>

    fun loadUserEnrolledApps(username: String? = null): Flowable<Resource<EnrolledApps>>

    fun loadTeamInfo(username: String? = null, teamId: String): Flowable<Resource<Team>>

    fun loadZapScoreType(username: String? = null): Flowable<Resource<ZapScoreType>>



    class Builder internal constructor(
            private val cache: Cache,
            private val service: UserService,
            private val rateLimiter: RateLimiter<Any>)
    {
        // Each call returns a new UserRepositoryImpl that shares the builder's cache, service and
        // rate limiter.
        fun build(): UserRepository = UserRepositoryImpl(
                cache, service, rateLimiter)
    }
}
