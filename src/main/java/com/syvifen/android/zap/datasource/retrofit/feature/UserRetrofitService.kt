/*
 * Adapts a Retrofit-generated HTTP interface to the UserService contract for user info, enrolled
 * apps, team data, roles, admin roles and score type. Most public methods call the matching
 * endpoint on the private Original interface. They then map the Single's ApiResponse through
 * extractApiResponseBody. That helper applies a per-endpoint success check and either unwraps the
 * MyResponse envelope's data into the domain type or turns the response into an error ApiResponse.
 * getTeamInfo is the exception: it returns the endpoint's response unchanged.
 */
package com.syvifen.android.zap.datasource.retrofit.feature

import com.syvifen.dragon.core.ResourceException
import com.syvifen.dragon.core.api.ApiErrorResponse
import com.syvifen.dragon.core.api.ApiResponse
import com.jallelio.myzap.domain.features.user.EnrolledApps
import com.jallelio.myzap.domain.features.user.Team
import com.jallelio.myzap.domain.features.user.UserAdminRoles
import com.jallelio.myzap.domain.features.user.UserInfo
import com.jallelio.myzap.domain.features.user.UserRoles
import com.jallelio.myzap.domain.features.user.UserService
import com.jallelio.myzap.domain.features.user.ZapScoreType
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

class UserRetrofitService(retrofit: Retrofit) : UserService {

    /**
     * Retrofit builds the Original implementation once per service instance, and every call goes
     * through it.
     */
    private val original: Original = retrofit.create(Original::class.java)

    override fun getUserInfo(): Single<ApiResponse<UserInfo>> {
        // Success needs an HTTP success, a status of exactly "success" and a non-null user. A
        // missing user therefore becomes an error rather than an empty UserInfo, which is what
        // lets the transform use !!.
        return original.getUserInfo().map { response ->
            response.extractApiResponseBody(
                isSuccess = {
                    response.isSuccessful && response.body != null && !response.body?.status.isNullOrBlank() && response.body?.status == "success" && response.body?.data?.user != null
                },
                transform = { body -> body.data!!.user!! }
            )
        }
    }

    override fun getUserEnrolledApps(): Single<ApiResponse<EnrolledApps>> {
        // Unlike the other envelope endpoints, this check ignores status: any successful HTTP
        // response with a body counts. A null data becomes an EnrolledApps holding an empty list.
        return original.getEnrolledApps().map { response ->
            response.extractApiResponseBody(
                isSuccess = { response.isSuccessful && response.body != null },
                transform = { body -> body.data ?: EnrolledApps(emptyList()) }
            )
        }
    }

    override fun getTeamInfo(teamId: String): Single<ApiResponse<Team>> {
        // toInt throws NumberFormatException for a non-numeric teamId such as "abc" before any
        // Single is returned. The response skips the envelope and status checks.
        return original.getTeamData(teamId.toInt())
    }

    override fun getUserRoles(personnelId: String): Single<ApiResponse<UserRoles>> {
        // Status must equal "success". After that, a null data becomes a UserRoles with an empty
        // list instead of an error.
        return original.getUserRoles(personnelId).map { response ->
            response.extractApiResponseBody(
                isSuccess = {
                    response.isSuccessful && response.body != null && !response.body?.status.isNullOrBlank() && response.body?.status == "success"
                },
                transform = { body -> body.data ?: UserRoles(emptyList()) }
            )
        }
    }

    override fun getUserAdminRoles(): Single<ApiResponse<UserAdminRoles>> {
        // The same rule as getUserRoles: status "success" is required, and null data becomes an
        // empty UserAdminRoles.
        return original.getUserAdminRoles().map { response ->
            response.extractApiResponseBody(
                isSuccess = {
                    response.isSuccessful && response.body != null && !response.body?.status.isNullOrBlank() && response.body?.status == "success"
                },
                transform = { body -> body.data ?: UserAdminRoles(emptyList()) }
            )
        }
    }

    override fun getZapScoreType(): Single<ApiResponse<ZapScoreType>> {
        // Null data maps to ZapScoreType() built with its default values.
        return original.getZapScoreType().map { response ->
            response.extractApiResponseBody(
                isSuccess = { response.isSuccessful && response.body != null && !response.body?.status.isNullOrBlank() && response.body?.status == "success" },
                transform = { body -> body.data ?: ZapScoreType() }
            )
        }
    }

    // Maps a successful response body with the given transform, otherwise wraps the failure in an error response.
    private fun <T, R> ApiResponse<T>.extractApiResponseBody(
        isSuccess: ApiResponse<T>.() -> Boolean,
        transform: (T) -> R
    ): ApiResponse<R> {
        // The body is checked again here, so a transform never receives null, even when an
        // isSuccess lambda does not test it.
        return if (isSuccess() && body != null) {
            copy(transform(body!!))
        } else {
            // An existing ApiErrorResponse keeps its own error. Otherwise a generic API request
            // error is built from the request, HTTP code and raw body, and this response is passed
            // alongside it.
            ApiResponse.error(
                if (this is ApiErrorResponse<*>) error else ResourceException.apiRequestError(
                    request,
                    message = "Http status is not 200 or internal status is not 'success'.",
                    code = code,
                    responseBody = body
                ),
                this
            )
        }
    }

    /**
     * Paths resolve against the Retrofit base URL. Some carry fixed query parameters inside the
     * path string.
     */
    private interface Original {

        @GET("/controller/dashboard/navBar/zapUserInfo?mobileSession=true")
        @Headers("Content-Type: application/json")
        fun getUserInfo(): Single<ApiResponse<MyResponse<UserInfoResponse>>>

        @GET("/controller/management/zapStore/getEnrolledApps")
        fun getEnrolledApps(): Single<ApiResponse<MyResponse<EnrolledApps>>>

        @GET("/controller/team/teamData")
        fun getTeamData(@Query(value = "teamId") teamId: Int): Single<ApiResponse<Team>>

        @GET("/controller/management/agent/personnel/roles")
        fun getUserRoles(@Query(value = "personnelId") personnelId: String): Single<ApiResponse<MyResponse<UserRoles>>>

        @GET("/controller/dashboard/agent/admin/getRoles?roles=Admin")
        fun getUserAdminRoles(): Single<ApiResponse<MyResponse<UserAdminRoles>>>

        /**
         * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
         * instead of the host root.
         */
        @GET("controller/dashboard/contact/zapScoreType")
        fun getZapScoreType(): Single<ApiResponse<MyResponse<ZapScoreType>>>
    }

    data class UserInfoResponse(
        val user: UserInfo? = null
    )

    /**
     * Shared envelope whose status and data are both nullable. Callers read a status other than
     * "success" as failure, except for enrolled apps.
     */
    data class MyResponse<T>(
        val status: String?,
        val data: T?
    )
}
