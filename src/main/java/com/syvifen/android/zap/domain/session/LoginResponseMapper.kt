/*
 * Used as an RxJava Function, it turns the raw string response of a login call into a SessionInfo
 * response while keeping its code, headers, request and message. Only responses that are not
 * errors reach the repository's credential parser.
 */
package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.ApiErrorResponse
import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.functions.Function

/**
 * Reads the session id, cookies and crowd token of a login response into a SessionInfo, with the
 * repository's parser. An error response stays an error, without a body.
 */
class LoginResponseMapper(
    private val resource: SessionLoginResource
) : Function<ApiResponse<String>, ApiResponse<SessionInfo>> {

    override fun apply(response: ApiResponse<String>): ApiResponse<SessionInfo> =
        if (response is ApiErrorResponse) {
            // ApiErrorResponse.copy keeps the error and gives no body, so the parser never sees a
            // failed call.
            response.copy()
        } else {
            response.copy(resource.repository.credentialParser.parse(response))
        }
}
