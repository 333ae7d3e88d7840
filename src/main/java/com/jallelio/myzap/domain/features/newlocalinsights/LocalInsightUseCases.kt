/*
 * Creates a local insight or loads one by city ID, each streamed as a Flowable of Resource-wrapped
 * UI models.
 */
package com.jallelio.myzap.domain.features.newlocalinsights

import com.syvifen.dragon.core.api.Resource

import io.reactivex.Flowable

interface LocalInsightUseCases {
    fun createLocalInsight(localInsight: LocalInsightUiModel): Flowable<Resource<LocalInsightUiModel>>
    fun loadLocalInsightByCityId(cityId: String): Flowable<Resource<LocalInsightUiModel>>
}
