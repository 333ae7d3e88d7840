/*
 * Declares the scripts operations callers use; getExpandedScript here returns a bare
 * ExpandedScript rather than the repository's Response wrapper.
 */
package com.jallelio.myzap.domain.features.scripts

import com.jallelio.myzap.domain.common.Response
import io.reactivex.Single

interface ScriptsUseCases {

    fun getScripts(
        scriptType: Int,
        from: Int,
        maxCount: Int,
        searchTerm: String
    ): Single<Response<ScriptsData>>

    fun getExpandedScript(scriptId: Int, clientAgentId: Int): Single<ExpandedScript>
}
