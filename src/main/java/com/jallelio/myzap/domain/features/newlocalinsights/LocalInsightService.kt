/*
 * Declares remote calls that fetch a local insight by id or create one, each emitting a single
 * ApiResponse.
 */
package com.jallelio.myzap.domain.features.newlocalinsights

import com.syvifen.dragon.core.api.ApiResponse

import io.reactivex.Single

interface LocalInsightService {

    fun getLocalInsightById(insightId: String)
            : Single<ApiResponse<LocalInsight>>

    fun createLocalInsight(localInsight: LocalInsight)
            : Single<ApiResponse<LocalInsight>>
}
