/*
 * Passes a logout response through, rewrapping it with ApiResponse.success when it reports
 * success.
 */
package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.core.api.ApiResponse
import io.reactivex.functions.Function
import kotlin.Unit

object LogoutResponseMapper : Function<ApiResponse<Unit>, ApiResponse<Unit>> {

    override fun apply(response: ApiResponse<Unit>): ApiResponse<Unit> =
        if (response.isSuccessful)
            /**
             * Failed responses are returned unchanged.
             */
            ApiResponse.success(response)
        else
            response
}
