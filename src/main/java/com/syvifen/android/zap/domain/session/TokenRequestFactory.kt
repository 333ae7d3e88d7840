package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.auth.Credential

/**
 * Authorization value for the JWT login call: the Basic encoding of username and password.
 */
fun TokenRequestFactory(username: String, password: String): String =
    Credential(username, password).basicEncoding()
