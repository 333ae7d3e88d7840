/*
 * Reduces a resource holding a list of sessions to a resource holding just the first session.
 */
package com.syvifen.android.zap.domain.session

import com.syvifen.dragon.auth.SessionInfo
import com.syvifen.dragon.core.api.Resource
import io.reactivex.functions.Function

object FirstSessionMapper : Function<Resource<List<SessionInfo>>, Resource<SessionInfo>> {

    /**
     * A null or empty list falls back to clone() with no argument; a list of two sessions keeps
     * only the first one.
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
