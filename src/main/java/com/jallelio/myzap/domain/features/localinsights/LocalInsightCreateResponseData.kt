/*
 * Holds the reply to creating or updating a local insight: the insight itself, its link, and
 * recommended areas.
 */
package com.jallelio.myzap.domain.features.localinsights

import com.google.gson.annotations.SerializedName

data class LocalInsightCreateResponseData(val recommendedAreasForInsights: List<RecommendedArea>,
                                          val insightURL: String,
                                          @SerializedName(value = "createInsight", alternate = ["updateInsight"])
                                          val localInsight: LocalInsight)
