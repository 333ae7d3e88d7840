/*
 * Declares how a login response becomes a SessionInfo; Factory always returns a new
 * DefaultSessionInfoResponseParser.
 */
package com.syvifen.dragon.http.parser

import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.ApiResponse

interface SessionInfoResponseParser {

    fun parse(apiResponse: ApiResponse<String>): SessionInfo

    class Factory {
        fun create(): SessionInfoResponseParser {
            return DefaultSessionInfoResponseParser()
        }
    }
}
