/*
 * Declares the data calls the interactor makes; requests take string maps or an id, and results
 * arrive as Single or Flowable.
 */
package com.jallelio.myzap.domain.features.propertyinsights

import com.jallelio.myzap.domain.common.Response
import com.jallelio.myzap.domain.common.StatusResponse

import io.reactivex.Flowable
import io.reactivex.Single

interface PropertyInsightsRepository {
  fun createOrUpdatePropertyInsights(queryParams: Map<String, String>): Single<StatusResponse>

  fun removePropertyInsight(propertyInsightId: String): Single<StatusResponse>

  /**
   * Returns the same response type as getPropertyInsightDetail, but the interactor reads only the
   * id from it.
   */
  fun getPropertyInsightId(
      queryParams: Map<String, String>
  ): Single<Response<PropertyInsightDetailResponse>>

  fun getPropertyInsightDetail(
      propertyInsightId: String
  ): Single<Response<PropertyInsightDetailResponse>>

  fun propertyInsights(
      queryParams: Map<String, String>
  ): Flowable<Response<PropertyInsightResponse>>
}
