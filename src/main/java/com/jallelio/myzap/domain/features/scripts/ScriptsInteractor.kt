/*
 * Implements the scripts use cases by handing each call to the injected repository. Script lists
 * come back with their Response wrapper intact, while an expanded script is unwrapped to its data.
 */
package com.jallelio.myzap.domain.features.scripts

import com.jallelio.myzap.domain.common.Response
import io.reactivex.Single
import javax.inject.Inject

class ScriptsInteractor @Inject constructor(
    private val scriptsRepository: ScriptsRepository
) : ScriptsUseCases {

    /**
     * Arguments pass through unchanged, so no paging or search checks happen here.
     */
    override fun getScripts(
        scriptType: Int,
        from: Int,
        maxCount: Int,
        searchTerm: String
    ): Single<Response<ScriptsData>> {
        return scriptsRepository.getScripts(
            scriptType = scriptType,
            from = from,
            maxCount = maxCount,
            searchTerm = searchTerm
        )
    }

    override fun getExpandedScript(scriptId: Int, clientAgentId: Int): Single<ExpandedScript> {
        // The Response wrapper is dropped, so only its data reaches the caller.
        return scriptsRepository.getExpandedScript(
            scriptId = scriptId,
            clientAgentId = clientAgentId
        ).map { it.data }
    }
}
