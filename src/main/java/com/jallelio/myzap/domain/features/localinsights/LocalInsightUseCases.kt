/*
 * Declares the operations screens call to page through sorted insights or search them by text.
 */
package com.jallelio.myzap.domain.features.localinsights

import com.jallelio.myzap.domain.common.Response

import io.reactivex.Flowable

interface LocalInsightUseCases {
    fun loadLocalInsights(sort: String, page: Int, pageSize: Int): Flowable<Response<LocalInsightResponse>>
    fun searchLocalInsights(searchText: String): Flowable<Response<LocalInsightResponse>>
}
