/*
 * Declares the data sources for local insights. Reads come back as Flowable streams, while
 * create-or-update returns a one-shot Single. Callers pass already-built string query maps.
 */
package com.jallelio.myzap.domain.features.localinsights

import com.jallelio.myzap.domain.common.Response

import io.reactivex.Flowable
import io.reactivex.Single

interface LocalInsightRepository {
    fun getLocalInsights(queryParams: Map<String, String>): Flowable<Response<LocalInsightGetResponse>>

    fun localInsight(params: Map<String, String>): Flowable<Response<LocalInsightResponse>>

    /**
     * One map serves both creating and updating; the reply class accepts either key for the
     * insight.
     */
    fun createOrUpdateLocalInisght(params: Map<String, String>): Single<Response<LocalInsightCreateResponseData>>

    fun searchLocalInsights(queryParams: Map<String, String>): Flowable<Response<LocalInsightResponse>>
}
