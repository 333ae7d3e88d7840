/*
 * Defines the property insight operations callers invoke; PropertyInsightsInteractor implements
 * them, taking plain arguments and returning Single or Flowable results.
 */
package com.jallelio.myzap.domain.features.propertyinsights

import com.jallelio.myzap.domain.common.Response
import com.jallelio.myzap.domain.common.StatusResponse

import io.reactivex.Flowable
import io.reactivex.Single

interface PropertyInsightsUseCases {

  fun savePropertyInsights(
      agentComment: String,
      quickDetails: String,
      mlsSource: String,
      mlsNumber: String
  ): Single<StatusResponse>

  fun removePropertyInsight(id: String): Single<StatusResponse>

  /**
   * Resolves a listing to its insight and fails when none exists, rather than emitting an empty
   * model.
   */
  fun getPropertyInsightId(mlsSource: String, mlsNumber: String): Single<PropertyInsightUiModel>

  fun getPropertyInsightDetail(id: String): Single<PropertyInsightUiModel>

  /**
   * Pages by beginRow and pageSize; results stay raw Response objects, not mapped models.
   */
  fun propertyInsights(
      beginRow: Int,
      pageSize: Int,
      agentId: String
  ): Flowable<Response<PropertyInsightResponse>>
}
