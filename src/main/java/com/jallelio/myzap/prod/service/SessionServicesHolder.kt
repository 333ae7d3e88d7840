package com.jallelio.myzap.prod.service

import com.syvifen.android.zap.domain.session.SessionService
import com.syvifen.android.zap.domain.session.SessionUseCases
import com.syvifen.android.zap.domain.session.TokenService
import dagger.Lazy

/**
 * Lazy handles to the session services the authenticator calls, so the HTTP client can be built
 * before the services that are themselves built on top of it.
 */
class SessionServicesHolder(
    val sessionUseCases: Lazy<SessionUseCases>,
    val sessionService: Lazy<SessionService>,
    val tokenService: Lazy<TokenService>
)
