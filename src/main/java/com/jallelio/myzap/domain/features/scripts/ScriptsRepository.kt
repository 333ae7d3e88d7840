/*
 * Defines the scripts data source: a list filtered by type, paging bounds and search term, and one
 * expanded script, each returned as a Response in a Single.
 */
package com.jallelio.myzap.domain.features.scripts

import com.jallelio.myzap.domain.common.Response
import io.reactivex.Single

interface ScriptsRepository {

    fun getScripts(
        scriptType: Int,
        from: Int,
        maxCount: Int,
        searchTerm: String
    ): Single<Response<ScriptsData>>

    fun getExpandedScript(scriptId: Int, clientAgentId: Int): Single<Response<ExpandedScript>>
}
