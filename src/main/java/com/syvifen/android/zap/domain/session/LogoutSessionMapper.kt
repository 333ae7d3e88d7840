/*
 * Turns a resource holding a list of sessions into a resource holding the session at index zero.
 */
package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.Resource
import io.reactivex.functions.Function

object LogoutSessionMapper : Function<Resource<List<SessionInfo>>, Resource<SessionInfo>> {

    /**
     * A null or empty list yields clone() with no argument, so indexing never runs on an empty
     * list.
     */
    override fun apply(it: Resource<List<SessionInfo>>): Resource<SessionInfo> =
        it.data
            ?.takeIf { data ->
                !data.isEmpty()
            }
            ?.let { data: List<SessionInfo> ->
                it.clone(data[0])
            } ?: it.clone()
}
