/*
 * Adapts a Retrofit-generated client for the basic-authentication session endpoints to the
 * SessionService interface. Login and logout stream ApiResponse values and treat a successful
 * response or an HTTP 302 as success. Every other response is wrapped in an error built by
 * ResourceException.apiRequestError. The three agent calls return Single responses, which are
 * turned into Flowable streams and reduced by getNewAuthToken to the token values found in their
 * Set-Cookie headers. No state is shared beyond the one generated client.
 */
package com.syvifen.android.zap.datasource.retrofit.feature

import com.syvifen.android.zap.domain.session.SessionService
import com.syvifen.dragon.core.ResourceException
import com.syvifen.dragon.core.api.ApiErrorResponse
import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

class SessionRetrofitService(retrofit: Retrofit) : SessionService {

    /**
     * Created once per instance, and every public method delegates to this generated
     * implementation of Original.
     */
    private val original = retrofit.create(Original::class.java)

    override fun login(
        username: String,
        password: String,
        hybridApp: Int,
        authenticate: Int,
        cacheUser: Boolean
    ): Flowable<ApiResponse<String>> =
        original.login(username, password, hybridApp, authenticate, cacheUser).map { response ->
            when (response.isSuccessful || response.code == 302) {
                true -> ApiResponse.success(response)
                else -> ApiResponse.error(
                    ResourceException.apiRequestError(
                        response.request,
                        when (response) {
                            is ApiErrorResponse -> response.error
                            else -> null
                        },
                        "Possible invalid credential.",
                        response.code,
                        response.body
                    ),
                    response
                )
            }
        }

    override fun logout() =
        original.logout().map { response ->
            when (response.isSuccessful || response.code == 302) {
                true -> ApiResponse.success(response)
                else -> ApiResponse.error(
                    ResourceException.apiRequestError(
                        response.request,
                        when (response) {
                            is ApiErrorResponse -> response.error
                            else -> null
                        },
                        "Response code is not 200 or 302.",
                        response.code,
                        response.body
                    ),
                    response
                )
            }
        }

    /**
     * The Single is turned into a Flowable so that getNewAuthToken can map it and the result is
     * returned as a stream.
     */
    override fun proxyAsAgent(username: String) =
        original.proxyAsAgent(username).toFlowable()
            .map(::getNewAuthToken)

    override fun proxyOutFromAgent(username: String) =
        original.proxyOutFromAgent(username).toFlowable()
            .map(::getNewAuthToken)

    override fun signInAsAgent(username: String) =
        original.signInAsAgent(username).toFlowable()
            .map(::getNewAuthToken)

    // Collects the auth token values from the "auth.token_key" Set-Cookie headers.
    private fun getNewAuthToken(response: ApiResponse<Unit>): ApiResponse<List<String>> {
        // Codes outside 200..302 are not turned into errors. They produce a success with an empty
        // token list, along with the original headers and request.
        return if (response.code !in 200..302) {
            ApiResponse.success(response.headers, body = listOf(), request = response.request)
        } else {
            // A missing headers object or no matching cookie leaves an empty list, so the loop
            // below adds nothing.
            val cookieHeaders = response
                .headers
                ?.values("Set-Cookie")
                ?.filter { it?.startsWith("auth.token_key") ?: false }
                ?: emptyList()
            val accessTokens = mutableListOf<String>()
            for (cookie in cookieHeaders) {
                if (!cookie.isNullOrBlank()) {
                    // Example: 'auth.token_key="abc"; Path=/' splits into 'auth.token_key="abc"'
                    // and ' Path=/'. Only the first segment starts with the name and has an '='.
                    // The limit of 2 keeps any further '=' in the value, and stripping one quote
                    // at each end yields abc. Segments with a leading space never match the
                    // prefix.
                    val tokens = cookie
                        .split(";")
                        .filter { it.startsWith("auth.token_key") && it.split("=").size > 1 }
                        .map { it.split("=", limit = 2)[1].removePrefix("\"").removeSuffix("\"") }
                    // Tokens from every matching header are appended in header order, so
                    // duplicates across headers are kept.
                    accessTokens.addAll(tokens)
                }
            }
            ApiResponse.success(response.headers, body = accessTokens, request = response.request)
        }
    }

    /**
     * Endpoint declarations for Retrofit. Login sends form-encoded POST fields, while the others
     * are GETs, and the agent calls put the username into the path.
     */
    private interface Original {
        @FormUrlEncoded
        @POST("/authentication/basic/login")
        fun login(
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("hybridApp") hybridApp: Int,
            @Field("authenticate") authenticate: Int,
            @Field("cacheUser") cacheUser: Boolean
        ): Flowable<ApiResponse<String>>

        @GET("/authentication/basic/logout")
        fun logout(): Flowable<ApiResponse<Unit>>

        @GET("/authentication/basic/proxy-as-agent/{username}")
        fun proxyAsAgent(@Path("username") username: String): Single<ApiResponse<Unit>>

        @GET("/authentication/basic/proxy-out/{username}")
        fun proxyOutFromAgent(@Path("username") username: String): Single<ApiResponse<Unit>>

        @GET("/authentication/basic/sign-in-as-agent/{username}")
        fun signInAsAgent(@Path("username") username: String): Single<ApiResponse<Unit>>
    }

}
