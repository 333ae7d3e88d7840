/*
 * Response body type whose payload is a JwtAccessRefresh.
 */
package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.auth.JwtAccessRefresh
import com.syvifen.dragon.core.api.ApiResponseBody

class TokenResponse : ApiResponseBody<JwtAccessRefresh>()
