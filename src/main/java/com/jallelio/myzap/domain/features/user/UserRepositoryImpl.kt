/*
 * Serves six kinds of per-user data (user info, enrolled apps, team, roles, admin roles, zap score
 * type). Each one is wrapped in an anonymous AbstractQueryResource whose four hooks read the
 * cache, write the cache, call UserService, and decide whether to go to the network. Every cache
 * entry is keyed by a type-specific prefix plus the username through getKey, and the same key goes
 * to the shared RateLimiter. A null or blank username skips the cache on read and write and always
 * asks for a fetch.
 */
package com.jallelio.myzap.domain.features.user

import com.syvifen.dragon.core.Cache
import com.syvifen.dragon.core.api.ApiResponse
import com.syvifen.dragon.core.api.Resource
import com.syvifen.dragon.core.ratelimiters.RateLimiter
import com.syvifen.dragon.corerxjava2.AbstractQueryResource
import io.reactivex.Flowable

/**
 * The cache, service and rate limiter are shared by every resource built here; the limiter gets
 * the same key strings as the cache, so each data type is throttled separately per user.
 */
class UserRepositoryImpl(
    private val cache: Cache,
    private val service: UserService,
    private val rateLimiter: RateLimiter<Any>
) : UserRepository {

    override fun loadUserInfo(username: String?): Flowable<Resource<UserInfo>> {
        return object : AbstractQueryResource<UserInfo, UserInfo>() {
            override fun createApiCall(): Flowable<ApiResponse<UserInfo>> = service.getUserInfo().toFlowable()

            override fun loadFromLocal(): Flowable<UserInfo> {
                // An all-blank UserInfo replaces a cache miss so the flow always emits an item;
                // isEmpty counts it as empty, which makes shouldFetch return true.
                val default = UserInfo("", "", "", "", "")
                if (username.isNullOrBlank()) {
                    return Flowable.just(default)
                }
                return Flowable.just(cache.get(getKey(userInfoKey, username), UserInfo::class.java) ?: default)
            }

            override fun saveToLocal(data: UserInfo) {
                // Results for a blank username are not stored, so nothing is ever written under a
                // bare prefix key.
                if (!username.isNullOrBlank()) {
                    cache.put(getKey(userInfoKey, username), data)
                }
            }

            /**
             * Fetch when there is no username to cache under, when the rate limiter allows a
             * refresh for this key, or when the cached value is the blank default; the ||
             * short-circuits, so a blank username never reaches the limiter.
             */
            override fun shouldFetch(data: UserInfo): Boolean = username.isNullOrBlank() || rateLimiter.shouldFetch(getKey(userInfoKey, username)) || data.isEmpty()
        }.toFlowable()
    }

    /**
     * True only when all five fields are blank, e.g. UserInfo("", "", "", "", ""); a single
     * non-blank field counts as real data.
     */
    private fun UserInfo.isEmpty(): Boolean = firstName.isBlank() && lastName.isBlank() && fullName.isBlank() && userName.isBlank() && personnelId.isBlank()

    override fun loadUserEnrolledApps(username: String?): Flowable<Resource<EnrolledApps>> {
        return object : AbstractQueryResource<EnrolledApps, EnrolledApps>() {
            override fun createApiCall(): Flowable<ApiResponse<EnrolledApps>> = service.getUserEnrolledApps().toFlowable()

            override fun loadFromLocal(): Flowable<EnrolledApps> {
                if (username.isNullOrBlank()) {
                    return Flowable.just(EnrolledApps())
                }
                return Flowable.just(cache.get(getKey(enrolledAppsKey, username), EnrolledApps::class.java) ?: EnrolledApps())
            }

            override fun saveToLocal(data: EnrolledApps) {
                if (!username.isNullOrBlank()) {
                    cache.put(getKey(enrolledAppsKey, username), data)
                }
            }

            /**
             * Same rule as user info, with an empty enrolledApps list marking missing data.
             */
            override fun shouldFetch(data: EnrolledApps): Boolean = username.isNullOrBlank() || rateLimiter.shouldFetch(getKey(enrolledAppsKey, username)) || data.enrolledApps.isEmpty()
        }.toFlowable()
    }

    override fun loadTeamInfo(username: String?, teamId: String): Flowable<Resource<Team>> {
        return object : AbstractQueryResource<Team, Team>() {
            /**
             * teamId goes only to the API call; the cache and rate-limiter key use teamKey and the
             * username alone.
             */
            override fun createApiCall(): Flowable<ApiResponse<Team>> = service.getTeamInfo(teamId).toFlowable()

            override fun loadFromLocal(): Flowable<Team> {
                if (username.isNullOrBlank()) {
                    return Flowable.just(Team())
                }
                return Flowable.just(cache.get(getKey(teamKey, username), Team::class.java) ?: Team())
            }

            override fun saveToLocal(data: Team) {
                if (!username.isNullOrBlank()) {
                    cache.put(getKey(teamKey, username), data)
                }
            }

            /**
             * A null or blank teamName marks the Team() default and forces a fetch.
             */
            override fun shouldFetch(data: Team): Boolean = username.isNullOrBlank() || rateLimiter.shouldFetch(getKey(teamKey, username)) || data.teamName.isNullOrBlank()
        }.toFlowable()
    }

    override fun loadUserRoles(username: String?, personnelId: String): Flowable<Resource<UserRoles>> {
        return object : AbstractQueryResource<UserRoles, UserRoles>() {
            /**
             * personnelId is passed only to the service; caching stays per username.
             */
            override fun createApiCall(): Flowable<ApiResponse<UserRoles>> = service.getUserRoles(personnelId).toFlowable()

            override fun loadFromLocal(): Flowable<UserRoles> {
                if (username.isNullOrBlank()) {
                    return Flowable.just(UserRoles(emptyList()))
                }
                return Flowable.just(cache.get(getKey(userRolesKey, username), UserRoles::class.java) ?: UserRoles(emptyList()))
            }

            override fun saveToLocal(data: UserRoles) {
                if (!username.isNullOrBlank()) {
                    cache.put(getKey(userRolesKey, username), data)
                }
            }

            override fun shouldFetch(data: UserRoles): Boolean = username.isNullOrBlank() || rateLimiter.shouldFetch(getKey(userRolesKey, username)) || data.personRoles.isEmpty()
        }.toFlowable()
    }

    override fun loadUserAdminRoles(username: String?): Flowable<Resource<UserAdminRoles>> {
        return object : AbstractQueryResource<UserAdminRoles, UserAdminRoles>() {
            override fun createApiCall(): Flowable<ApiResponse<UserAdminRoles>> = service.getUserAdminRoles().toFlowable()

            override fun loadFromLocal(): Flowable<UserAdminRoles> {
                if (username.isNullOrBlank()) {
                    return Flowable.just(UserAdminRoles(emptyList()))
                }
                return Flowable.just(cache.get(getKey(adminRolesKey, username), UserAdminRoles::class.java) ?: UserAdminRoles(emptyList()))
            }

            override fun saveToLocal(data: UserAdminRoles) {
                if (!username.isNullOrBlank()) {
                    cache.put(getKey(adminRolesKey, username), data)
                }
            }

            override fun shouldFetch(data: UserAdminRoles): Boolean = username.isNullOrBlank() || rateLimiter.shouldFetch(getKey(adminRolesKey, username)) || data.organizations.isEmpty()
        }.toFlowable()
    }

    override fun loadZapScoreType(username: String?): Flowable<Resource<ZapScoreType>> {
        return object : AbstractQueryResource<ZapScoreType, ZapScoreType>() {
            override fun createApiCall(): Flowable<ApiResponse<ZapScoreType>> = service.getZapScoreType().toFlowable()

            override fun loadFromLocal(): Flowable<ZapScoreType> {
                if (username.isNullOrBlank()) {
                    return Flowable.just(ZapScoreType())
                }
                return Flowable.just(cache.get(getKey(zapScoreTypeKey, username), ZapScoreType::class.java) ?: ZapScoreType())
            }

            override fun saveToLocal(data: ZapScoreType) {
                if (!username.isNullOrBlank()) {
                    cache.put(getKey(zapScoreTypeKey, username), data)
                }
            }

            /**
             * With no emptiness check, a cached or default ZapScoreType is refetched only when the
             * username is blank or the rate limiter allows it.
             */
            override fun shouldFetch(data: ZapScoreType): Boolean = username.isNullOrBlank() || rateLimiter.shouldFetch(getKey(zapScoreTypeKey, username))
        }.toFlowable()
    }

    private companion object {
        /**
         * The fully qualified name of UserRepository starts every key.
         */
        val packageName = UserRepository::class.java.canonicalName
        val userInfoKey = "$packageName.userInfo"
        val enrolledAppsKey = "$packageName.enrolledApps"
        val teamKey = "$packageName.team"
        val userRolesKey = "$packageName.userRoles"
        val adminRolesKey = "$packageName.adminRoles"
        val zapScoreTypeKey = "$packageName.zapScoreType"

        /**
         * Appends the username to the prefix, e.g. (zapScoreTypeKey, "user1") gives
         * "com.jallelio.myzap.domain.features.user.UserRepository.zapScoreType.user1"; a null or
         * blank username gives the bare prefix.
         */
        fun getKey(prefix: String, username: String?): String {
            return if (username.isNullOrBlank()) prefix else "$prefix.$username"
        }
    }
}
