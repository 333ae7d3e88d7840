/*
 * Declares load and insert operations for local insights, each returning a stream of Resource
 * results.
 */
package com.jallelio.myzap.domain.features.newlocalinsights

import com.syvifen.dragon.core.api.Resource

import io.reactivex.Flowable

interface LocalInsightRepository {

    fun loadLocalInsightByCityId(cityId: String): Flowable<Resource<LocalInsight>>

    /**
     * Distinct from insertNewLocalInsight, which is the one the interactor calls.
     */
    fun insertNewLocalInsightLocally(
            localInsight: LocalInsight): Flowable<Resource<LocalInsight>>

    fun insertNewLocalInsight(
            localInsight: LocalInsight): Flowable<Resource<LocalInsight>>
}
